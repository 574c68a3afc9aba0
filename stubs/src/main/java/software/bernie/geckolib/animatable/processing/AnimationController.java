// Stand-in for GeckoLib's AnimationController: its handler runs each frame over the render state.
package software.bernie.geckolib.animatable.processing;

public class AnimationController<T> {
    public final AnimationStateHandler handler;

    public AnimationController(String name, int transitionTicks, AnimationStateHandler handler) { this.handler = handler; }

    public interface AnimationStateHandler {
        PlayState handle(AnimationTest test);
    }

    public enum PlayState { CONTINUE, STOP }
}
