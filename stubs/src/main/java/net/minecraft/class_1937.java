// Stand-in for Minecraft's World (class_1937): entities, blocks, time; particles and sounds are recorded in events.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<String> events = new ArrayList<>();
    public long time;

    public boolean method_8608() { return false; }
    public boolean method_8530() { return time % 24000 < 12000; }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> !e.removed && e.method_5829().intersects(box) && predicate.test(e)).toList();
    }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = blocks.remove(pos);
        // Drops the block's one item here; Minecraft rolls the block's loot table.
        if (state != null && drop) spawn(new class_1542(this, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, new class_1799(state.block().item(), 1)));
        return state != null;
    }

    /**
     * Only the particle's name is recorded; position and speed are ignored.
     */
    public void method_8406(class_2394 particle, double x, double y, double z, double dx, double dy, double dz) { events.add(particle.toString()); }

    public <T extends class_1297> T spawn(T entity) {
        entities.add(entity);
        return entity;
    }

    public void tick() {
        time++;
        for (class_1297 entity : List.copyOf(entities)) if (!entity.removed) entity.method_5773();
    }
}
