// The README's example, doing only the host's part: starts the game with the mod in ./run, makes a world with a
// player holding cod, two of the player's cats (near and far), a wild cat and a fish out of water, ticks, uses the
// cod, ticks, renders a frame and prints what happened.
package host;

import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.class_10042;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1422;
import net.minecraft.class_1451;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_3218;

public final class Example {
    public static void main(String[] args) throws Exception {
        class_310 client = Game.start(Path.of("run"));
        class_3218 world = new class_3218();
        class_1657 player = world.spawn(new class_1657(world));
        player.mainHand = new class_1799(class_1802.field_8429, 8);
        Map<String, class_1451> cats = Map.of("near", cat(world, player, 6), "far", cat(world, player, 40), "wild", cat(world, null, 3));
        cats.get("near").method_6179(true);
        class_1422 fish = world.spawn(new class_1422(null, world));
        fish.setPos(2, 0, -2);

        for (int i = 0; i < 20; i++) world.tick();
        System.out.println("Player uses cod: " + player.useItem(class_1268.field_5808).getClass().getSimpleName());
        int jumps = 0;
        for (int i = 0; i < 300; i++) {
            world.tick();
            if (fish.method_18798().y() > 0.3) jumps++;
        }
        Map<Object, Object> states = Map.copyOf(client.renderFrame(world));
        new TreeMap<>(cats).forEach((name, cat) -> System.out.printf("%s cat at (%.1f, %.1f), sitting pose %s, sleeping pose %s, animation %s%n",
                name, cat.x, cat.z, cat.method_6172(), cat.method_16086(), ((class_10042) states.get(cat)).animation.stages));
        System.out.println("Fish jumps: " + jumps);
        Map<String, Integer> events = new TreeMap<>();
        world.events.forEach(event -> events.merge(event, 1, Integer::sum));
        System.out.println("Particles and sounds: " + events);
    }

    private static class_1451 cat(class_3218 world, class_1657 owner, double x) {
        class_1451 cat = world.spawn(new class_1451(class_1299.field_16281, world));
        if (owner != null) cat.tame(owner);
        cat.setPos(x, 0, x);
        return cat;
    }
}
