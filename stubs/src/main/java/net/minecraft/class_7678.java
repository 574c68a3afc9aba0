// Stand-in for Minecraft's VanillaResourcePackProvider (class_7678): lists each mod's own resources as a pack, as Fabric API does.
package net.minecraft;

import java.util.Optional;
import java.util.function.Consumer;

import net.fabricmc.loader.api.FabricLoader;

public abstract class class_7678 implements class_3285 {
    @Override
    public void method_14453(Consumer<class_3288> consumer) {
        FabricLoader.getInstance().mods.forEach((id, mod) ->
                consumer.accept(new class_3288(new class_9224(id, class_2561.method_43470(id), class_5352.field_25348, Optional.empty()), new class_3259.class_8619(mod.root))));
    }
}
