// Stand-in for Minecraft's MinecraftClient (class_310): its resource packs, resource lookup and a frame.
package net.minecraft;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_310 {
    private static class_310 instance;
    private final class_3283 field_1715 = new class_3283(new class_1065());
    private final Map<class_1299<?>, class_897<?, ?>> renderers = new HashMap<>();

    public class_310() {
        instance = this;
        field_1715.method_14445();
    }

    public static class_310 method_1551() { return instance; }
    public class_3283 method_1520() { return field_1715; }

    /** The top pack that holds the resource wins. */
    public InputStream open(class_2960 id) throws IOException {
        List<class_3262> packs = field_1715.method_29211();
        for (int i = packs.size() - 1; i >= 0; i--) {
            class_7367<InputStream> supplier = packs.get(i).method_14405(class_3264.field_14188, id);
            if (supplier != null) return supplier.get();
        }
        throw new FileNotFoundException(id.toString());
    }

    /** Extracts the state of every entity that has a renderer, then renders each; returns the states. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<class_1297, Object> renderFrame(class_1937 world) {
        Map<class_1297, Object> states = new LinkedHashMap<>();
        for (class_1297 entity : world.entities) {
            class_5617<?> factory = class_5619.FACTORIES.get(entity.type);
            if (factory == null) continue;
            // Renderers are built lazily, when an entity of that type is first met; Minecraft
            // builds all of them together when resources reload.
            class_897 renderer = renderers.computeIfAbsent(entity.type, type -> factory.method_32166(new class_5617.class_5618()));
            // The tick delta is fixed at 1 here, whereas Minecraft passes the frame's partial
            // tick.
            states.put(entity, renderer.extract(entity, 1));
        }
        class_4587 matrices = new class_4587();
        states.forEach((entity, state) -> ((class_897) renderers.get(entity.type)).render(state, matrices));
        if (!matrices.isEmpty()) throw new IllegalStateException("Pose stack not empty");
        return states;
    }
}
