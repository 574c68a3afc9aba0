/*
 * Supplies GeoCatEntity's geo model, texture and animation as class_2960 values under
 * "enhanced-cats". The model and the animation share the path "entity/cat". The texture follows
 * the VARIANT value in the render state and falls back to calico.png when that value is absent.
 */
package GeoData;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class CatGeoModel extends GeoModel<GeoCatEntity> {

    public class_2960 getModelResource(GeoRenderState renderState) {
        return class_2960.method_60655("enhanced-cats", "entity/cat");
    }

    public class_2960 getTextureResource(GeoRenderState renderState) {

        // VARIANT is filled during CatGeoRender's state extraction with the "minecraft:" prefix
        // removed, so a variant "siamese" maps to textures/entity/cat/siamese.png.
        if (renderState.hasGeckolibData(GeoCatEntity.VARIANT)) {
            String variant = renderState.getGeckolibData(GeoCatEntity.VARIANT);
            return class_2960.method_60655("enhanced-cats", "textures/entity/cat/" + variant + ".png");
        }

        return class_2960.method_60655("enhanced-cats", "textures/entity/cat/calico.png");
    }

    @Override
    public class_2960 getAnimationResource(GeoCatEntity animatable) {
        return class_2960.method_60655("enhanced-cats", "entity/cat");
    }
}
