package host;

import static org.junit.jupiter.api.Assertions.fail;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import net.minecraft.class_1299;
import net.minecraft.class_1451;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_3218;

/** Starts the game once for all tests, in a new game folder, and builds worlds for them. */
public final class Worlds {
    private static final Path GAME_DIR;

    static {
        try {
            GAME_DIR = Files.createTempDirectory("enhanced-cats-game");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class_310 client() {
        try {
            return Game.start(GAME_DIR);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class_3218 world() {
        client();
        return new class_3218();
    }

    public static class_1657 player(class_3218 world, double x) {
        class_1657 player = world.spawn(new class_1657(world));
        player.setPos(x, 0, 0);
        return player;
    }

    /** A cat with a seeded random; tamed by owner unless owner is null. */
    public static class_1451 cat(class_3218 world, class_1657 owner, double x, double z) {
        class_1451 cat = world.spawn(new class_1451(class_1299.field_16281, world));
        cat.method_59922().setSeed(7);
        if (owner != null) cat.tame(owner);
        cat.setPos(x, 0, z);
        return cat;
    }

    public static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    /** Ticks until the condition holds; returns how many ticks that took. */
    public static int tickUntil(class_3218 world, int limit, BooleanSupplier condition) {
        for (int ticks = 0; ticks <= limit; ticks++) {
            if (condition.getAsBoolean()) return ticks;
            world.tick();
        }
        return fail("not within " + limit + " ticks");
    }
}
