// Stand-in for GeckoLib's AnimatableManager and its ControllerRegistrar.
package software.bernie.geckolib.animatable.manager;

import java.util.List;

import software.bernie.geckolib.animatable.processing.AnimationController;

public class AnimatableManager {
    public record ControllerRegistrar(List<AnimationController<?>> controllers) {
        public ControllerRegistrar add(AnimationController<?> controller) {
            controllers.add(controller);
            return this;
        }
    }
}
