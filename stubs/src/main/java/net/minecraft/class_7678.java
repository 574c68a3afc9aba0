// Stand-in for Minecraft's VanillaResourcePackProvider (class_7678); the built-in packs hold nothing the mod reads.
package net.minecraft;

import java.util.function.Consumer;

public abstract class class_7678 implements class_3285 {
    @Override
    public void method_14453(Consumer<class_3288> consumer) {}
}
