/*
 * Runs tamed and untamed cats in a test world, ticking until a goal shows its effect through
 * CatStatesSync flags, world events, item counts or positions. It checks the durations, thresholds
 * and stopping rules of the loaf, biscuits, leg, play, flower pot, steal and zoomies goals.
 * Worlds.cat seeds each cat's random, so the tick counts repeat, and tickUntil fails the test when
 * its limit passes.
 */
package VelsaVel.TamedSpecific;

import static org.junit.jupiter.api.Assertions.*;

import Interfaces.CatStatesSync;
import host.Worlds;

import java.util.List;

import net.minecraft.class_1451;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class CatGoalsTest {
    private final class_3218 world = Worlds.world();

    @Test
    void catLoafsForTenToTwentySecondsAndStopsWhenLifted() {
        class_1451 cat = Worlds.cat(world, null, 0, 0);
        CatStatesSync states = (CatStatesSync) cat;
        Worlds.tickUntil(world, 5000, states::enhancedCats$getLoafing);
        int ticks = Worlds.tickUntil(world, 500, () -> !states.enhancedCats$getLoafing());
        // 200 to 399 ticks is ten to twenty seconds at twenty ticks a second.
        assertTrue(ticks >= 200 && ticks < 400, "loafed " + ticks);

        Worlds.tickUntil(world, 5000, states::enhancedCats$getLoafing);
        cat.setPos(0, 3, 0);
        // Lifting is simulated by raising the cat and clearing onGround, and one tick must be
        // enough to end the loaf.
        cat.onGround = false;
        world.tick();
        assertFalse(states.enhancedCats$getLoafing());
    }

    @Test
    void everyBiscuitsRunWaitsTwentyTicksPurrsAndClearsAtTheEnd() {
        class_1451 cat = Worlds.cat(world, Worlds.player(world, 50), 0, 0);
        CatStatesSync states = (CatStatesSync) cat;
        // runs counts only complete runs, so runs cut short by a higher-priority goal are retried
        // until two reach the purr.
        for (int runs = 0; runs < 2; ) {
            Worlds.tickUntil(world, 50000, cat::method_6172);
            assertFalse(states.ec$isMakingBiscuits());
            int ticks = Worlds.tickUntil(world, 500, () -> states.ec$isMakingBiscuits() || !cat.method_6172());
            if (!cat.method_6172()) continue; // stopped early by a goal of higher priority
            // 19, not 20, because the tick in which method_6172 became true ran inside the
            // previous tickUntil and is already one of the twenty.
            assertEquals(19, ticks);
            // Cleared so that the purr found next belongs to this run.
            world.events.clear();
            Worlds.tickUntil(world, 500, () -> !cat.method_6172());
            assertTrue(world.events.contains("entity.cat.purr"));
            assertFalse(states.ec$isMakingBiscuits() || cat.method_16086());
            runs++;
        }
    }

    @Test
    void tamedCatLiesOnItsOwnersLegUntilTheOwnerMoves() {
        class_1657 owner = Worlds.player(world, 0);
        class_1451 cat = Worlds.cat(world, owner, 0.5, 0);
        CatStatesSync states = (CatStatesSync) cat;
        Worlds.tick(world, 20);
        assertTrue(cat.method_16086());
        assertEquals(List.of("heart"), world.events);
        // From a mood of 0, 20 ticks on the leg give 0.008; from 2 they give 7.3, so the gain is
        // not a fixed amount per tick.
        assertEquals(0.008f, states.cats_overhaul_template_1_20_1$getMoodScore(), 1e-6);
        states.cats_overhaul_template_1_20_1$setMoodScore(2);
        Worlds.tick(world, 20);
        assertEquals(7.3f, states.cats_overhaul_template_1_20_1$getMoodScore(), 1e-4);

        owner.setPos(3, 0, 0);
        world.tick();
        assertFalse(cat.method_16086());
    }

    @Test
    void happyCatChasesAndTossesTheNearestItemUntilItIsGone() {
        class_1451 cat = Worlds.cat(world, null, 0, 0);
        CatStatesSync states = (CatStatesSync) cat;
        class_1542 item = world.spawn(new class_1542(world, 3, 0, 0, new class_1799(class_1802.field_8429, 1)));
        // 99 leaves the cat idle while 100 starts the chase, so the play threshold lies above 99
        // and at most 100.
        states.cats_overhaul_template_1_20_1$setMoodScore(99);
        Worlds.tick(world, 20);
        assertTrue(cat.method_5942().method_6357());

        states.cats_overhaul_template_1_20_1$setMoodScore(100);
        Worlds.tickUntil(world, 100, () -> item.method_18798().method_1033() > 0);
        assertTrue(world.events.contains("happy_villager"));
        assertTrue(states.cats_overhaul_template_1_20_1$getMoodScore() > 100);
        Worlds.tick(world, 30);
        assertTrue(world.events.contains("entity.cat.purr"));

        // Marking the item removed must end the goal within one tick.
        item.removed = true;
        world.tick();
        assertTrue(cat.method_5942().method_6357());
    }

    @Test
    void tamedCatSwatsANearbyFlowerPot() {
        Worlds.cat(world, Worlds.player(world, 20), 0, 0);
        // The owner stands at 20, away from the cat. The pot at x 3 must be gone within 200 ticks,
        // leaving exactly one dropped item entity.
        world.blocks.put(new class_2338(3, 0, 0), class_2246.field_10495.method_9564());
        Worlds.tickUntil(world, 200, world.blocks::isEmpty);
        assertTrue(world.events.containsAll(List.of("item_slime", "block.decorated_pot.break", "entity.cat.ambient")));
        assertEquals(1, world.entities.stream().filter(class_1542.class::isInstance).count());
    }

    @Test
    void tamedCatStealsFoodRunsOffEatsAndWaitsBeforeTheNextSteal() {
        class_1657 owner = Worlds.player(world, 0);
        owner.mainHand = new class_1799(class_1802.field_8429, 5);
        class_1451 cat = Worlds.cat(world, owner, 3, 0);
        // Health 5 before the steal and 7 after eating shows that the stolen food heals 2.
        cat.method_6033(5);
        Worlds.tickUntil(world, 5000, () -> cat.sneaking);
        Worlds.tickUntil(world, 500, () -> owner.mainHand.method_7947() == 4);
        Worlds.tickUntil(world, 50000, () -> world.events.contains("entity.cat.eat"));
        assertTrue(cat.method_5858(owner) > 64);
        assertEquals(7, cat.method_6032());

        // A one-element array lets the lambda count the ticks the cat spends within 1.0 of the
        // owner before the second steal, which must be at least 40.
        int[] besideOwner = {0};
        Worlds.tickUntil(world, 5000, () -> {
            if (cat.method_24516(owner, 1.0)) besideOwner[0]++;
            return owner.mainHand.method_7947() == 3;
        });
        assertTrue(besideOwner[0] >= 40, "stole after " + besideOwner[0]);
    }

    @Test
    void tamedCatGetsTheZoomies() {
        class_1451 cat = Worlds.cat(world, Worlds.player(world, 100), 0, 0);
        Worlds.tickUntil(world, 3000, () -> world.events.contains("cloud"));
        double fastest = 0;
        for (int i = 0; i < 30; i++) {
            double x = cat.x, z = cat.z;
            world.tick();
            fastest = Math.max(fastest, Math.hypot(cat.x - x, cat.z - z));
        }
        assertEquals(0.15, fastest, 1e-6); // speed 1.5
    }

    @Test
    void untamedCatDoesNoTamedOnlyGoal() {
        class_1451 cat = Worlds.cat(world, null, 0, 0);
        // This pot at x 2 is closer than in the swat test, yet it must survive 3000 ticks because
        // the cat has no owner.
        world.blocks.put(new class_2338(2, 0, 0), class_2246.field_10495.method_9564());
        for (int i = 0; i < 3000; i++, world.tick()) assertFalse(cat.method_6172());
        assertEquals(1, world.blocks.size());
        assertFalse(world.events.contains("cloud"));
    }

    @Test
    void noStealWhileTheOwnerHoldsOtherItems() {
        class_1657 owner = Worlds.player(world, 0);
        // field_8103 is not in the FoodsThatCatMightSteal set, so the cat never starts stalking
        // and the stack stays at 1.
        owner.mainHand = new class_1799(class_1802.field_8103, 1);
        class_1451 cat = Worlds.cat(world, owner, 3, 0);
        for (int i = 0; i < 3000; i++, world.tick()) assertFalse(cat.sneaking);
        assertEquals(1, owner.mainHand.method_7947());
    }
}
