/*
 * Injects at the head of method_6007 on class_1422, keeping a per-fish counter that triggers
 * method_6043 every 140 calls and spawning a particle at the fish whenever method_5799 is false.
 */
package Mixins;

import net.minecraft.class_1422;
import net.minecraft.class_2398;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1422.class)
public abstract class FishJumpHandler {

    /**
     * Each mixed-in instance holds its own counter, starting at zero.
     */
    @Unique
    int tick = 0;

    @Inject(method = "method_6007", at = @At("HEAD"))
    private void onTick(CallbackInfo callbackInfo) {
        class_1422 fish = ((class_1422) (Object) this);
        // 每 140 tick 跳一次
            tick++;
            // With >= and a reset to 0, the jump fires on the 140th call, then every 140 calls
            // after.
            if (tick >= 140) {
                fish.method_6043();
                tick = 0;
            }
            // 离开水时产生滴水粒子
            if (!fish.method_5799()) {
                fish.method_73183().method_8406(class_2398.field_18306, fish.method_23317(), fish.method_23318(), fish.method_23321(), 0, -1, 0);
            }
        }
    }
