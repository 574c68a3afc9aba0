/*
 * Adds one more resource pack, built from the GeoInit.ROOT_DIR folder, to the packs that
 * class_7678 reports. It is appended after the method's own results, so the user's files can be
 * read as game resources.
 */
package Mixins;

import GeoData.GeoInit;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.class_1065;
import net.minecraft.class_2561;
import net.minecraft.class_3259;
import net.minecraft.class_3264;
import net.minecraft.class_3288;
import net.minecraft.class_5352;
import net.minecraft.class_7678;
import net.minecraft.class_9224;
import net.minecraft.class_9225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lists the user-editable EnhancedCats folder as a resource pack beside the built-in ones, on top of them.
 */
@Mixin(class_7678.class)
public abstract class ExternalPackHandler {

    @Inject(method = "method_14453", at = @At("RETURN"))
    private void addExternalPack(Consumer<class_3288> consumer, CallbackInfo callbackInfo) {
        // The injection lands in every class_7678, so this check limits the extra pack to
        // class_1065 instances and other providers add nothing.
        if (!((Object) this instanceof class_1065)) return;
        class_9224 info = new class_9224("EnhancedCats", class_2561.method_43470("Enhanced Cats External Models"), class_5352.field_25348, Optional.empty());
        // The folder is wrapped as a pack source with the id EnhancedCats; profile creation
        // returns null instead of throwing, which the next check relies on.
        class_3288 profile = class_3288.method_45275(info, new class_3259.class_8619(GeoInit.ROOT_DIR), class_3264.field_14188, new class_9225(true, class_3288.class_3289.field_14280, false));
        // Null when pack.mcmeta can't be read
        if (profile != null) consumer.accept(profile);
    }
}
