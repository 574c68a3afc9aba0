// Stand-in for GeckoLib's AnimationTest: reads the render state, keeps the chosen animation and speed on it.
package software.bernie.geckolib.animatable.processing;

import net.minecraft.class_10042;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.dataticket.DataTicket;

public class AnimationTest {
    private final class_10042 state;

    public AnimationTest(class_10042 state) { this.state = state; }

    public boolean hasData(DataTicket<?> ticket) { return state.hasGeckolibData(ticket); }
    public <D> D getData(DataTicket<D> ticket) { return state.getGeckolibData(ticket); }
    public boolean isMoving() { return state.moving; }
    public void setControllerSpeed(float speed) { state.controllerSpeed = speed; }

    public AnimationController.PlayState setAndContinue(RawAnimation animation) {
        state.animation = animation;
        return AnimationController.PlayState.CONTINUE;
    }
}
