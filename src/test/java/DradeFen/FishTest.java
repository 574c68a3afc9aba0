/*
 * Drives held-item use and fish ticks through a test world. It checks that holding field_8429 or
 * field_8209 calls only the holder's own cats, walking near ones and teleporting far ones, that
 * other items pass, and that class_1422 jumps on a 140-tick period.
 */
package DradeFen;

import static org.junit.jupiter.api.Assertions.*;

import host.Worlds;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1422;
import net.minecraft.class_1451;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class FishTest {

    @Test
    void codCallsTheOwnersCatsNearOnesWalkFarOnesTeleport() {
        class_3218 world = Worlds.world();
        class_1657 player = Worlds.player(world, 0);
        player.mainHand = new class_1799(class_1802.field_8429, 1);
        // At 10 blocks the cat walks and at 40 it is teleported; the second test shows that 30 is
        // already far enough to teleport.
        class_1451 near = Worlds.cat(world, player, 10, 0), far = Worlds.cat(world, player, 40, 0);
        near.method_6179(true);
        // Sitting and sleeping are set first so the asserts show that a call clears both.
        near.method_16088(true);

        assertSame(class_1269.field_5812, player.useItem(class_1268.field_5808));
        assertTrue(near.method_5942().method_23966());
        assertFalse(near.method_6172() || near.method_16086());
        assertEquals(0, far.x);
        assertTrue(world.events.containsAll(List.of("note", "entity.enderman.teleport")));
        // One begging sound per called cat: the near one and the far one.
        assertEquals(2, Collections.frequency(world.events, "entity.cat.beg_for_food"));
        world.tick();
        assertTrue(near.x < 10);
    }

    @Test
    void otherItemsPassAndOtherCatsAreLeftAlone() {
        class_3218 world = Worlds.world();
        class_1657 player = Worlds.player(world, 0), other = Worlds.player(world, 0);
        class_1451 own = Worlds.cat(world, player, 30, 0), othersCat = Worlds.cat(world, other, 30, 0), wild = Worlds.cat(world, null, 30, 0);
        player.mainHand = new class_1799(class_1802.field_8103, 1);
        player.offHand = new class_1799(class_1802.field_8209, 1);

        assertSame(class_1269.field_5811, player.useItem(class_1268.field_5808));
        assertEquals(30, own.x);
        // The off hand counts too: food there moves the owner's cat from 30 to 0, while the other
        // player's cat and the untamed cat stay at 30.
        assertSame(class_1269.field_5812, player.useItem(class_1268.field_5810));
        assertEquals(0, own.x);
        assertEquals(30, othersCat.x);
        assertEquals(30, wild.x);
    }

    @Test
    void fishJumpsEvery140TicksAndDripsOutOfWater() {
        class_3218 world = Worlds.world();
        class_1422 fish = world.spawn(new class_1422(null, world)), swimming = world.spawn(new class_1422(null, world));
        swimming.touchingWater = true;
        for (int jump = 0; jump < 2; jump++) {
            Worlds.tick(world, 139);
            assertEquals(0, fish.y);
            world.tick();
            assertTrue(fish.y > 0 && swimming.y > 0);
        }
        // 280 is 2 jumps times 140 ticks, with one drip per tick from the dry fish only; if the
        // fish in water dripped too, the count would be 560.
        assertEquals(280, Collections.frequency(world.events, "falling_water"));
    }
}
