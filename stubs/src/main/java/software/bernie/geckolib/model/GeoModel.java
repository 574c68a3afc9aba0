// Stand-in for GeckoLib's GeoModel: model and animations read through the client's resource packs.
package software.bernie.geckolib.model;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public abstract class GeoModel<T> {
    public abstract class_2960 getModelResource(GeoRenderState renderState);
    public abstract class_2960 getTextureResource(GeoRenderState renderState);
    public abstract class_2960 getAnimationResource(T animatable);

    public BakedGeoModel bake(GeoRenderState renderState) {
        // Only bone names and parent links are read, from the first geometry; GeckoLib's baked
        // bones also hold cubes, pivots and rotations.
        JsonObject geometry = read(getModelResource(renderState), "models", ".geo.json").getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
        Map<String, GeoBone> bones = new HashMap<>();
        List<GeoBone> top = new ArrayList<>();
        for (JsonElement element : geometry.getAsJsonArray("bones")) {
            JsonObject json = element.getAsJsonObject();
            GeoBone bone = new GeoBone(json.get("name").getAsString());
            bones.put(bone.getName(), bone);
            (json.has("parent") ? bones.get(json.get("parent").getAsString()).children : top).add(bone);
        }
        return new BakedGeoModel(top);
    }

    public Set<String> animations(T animatable) { return read(getAnimationResource(animatable), "animations", ".animation.json").getAsJsonObject("animations").keySet(); }

    private static JsonObject read(class_2960 id, String kind, String extension) {
        try (Reader reader = new InputStreamReader(class_310.method_1551().open(class_2960.method_60655(id.namespace(), "geckolib/" + kind + "/" + id.path() + extension)))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("Missing GeckoLib resource for " + id, e);
        }
    }
}
