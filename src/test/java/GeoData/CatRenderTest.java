/*
 * Renders one client frame of a test world and inspects what the frame recorded for each cat: the
 * class_10042 state with its animation stages, controller speed, pose, texture and drawn bones. It
 * checks how cat states, taming, collar colour, fatness, age and turning show on screen. Cats are
 * placed 5 apart along z so that each is its own entry in the frame map. States are set directly
 * through CatStatesSync instead of waiting for goals.
 */
package GeoData;

import static org.junit.jupiter.api.Assertions.*;

import Interfaces.CatStatesSync;
import host.Worlds;

import java.util.List;
import java.util.Map;

import net.minecraft.class_10042;
import net.minecraft.class_1297;
import net.minecraft.class_1451;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_6880;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.cache.object.GeoBone;

class CatRenderTest {
    /**
     * Field order matters: Worlds.client() starts the game before the world and player below are
     * built, because world comes from new class_3218() rather than Worlds.world().
     */
    private final class_310 client = Worlds.client();
    private final class_3218 world = new class_3218();
    private final class_1657 owner = Worlds.player(world, 50);

    @Test
    void animationFollowsWhatTheCatIsDoing() {
        class_1451 walking = Worlds.cat(world, null, 0, 0), idle = Worlds.cat(world, null, 0, 5), sleeping = Worlds.cat(world, null, 0, 10),
                sitting = Worlds.cat(world, null, 0, 15), loafing = Worlds.cat(world, null, 0, 20), biscuits = Worlds.cat(world, null, 0, 25),
                attacking = Worlds.cat(world, null, 0, 30);
        // Sends the walking cat towards x 20 at speed 1 and ticks once so it has a velocity; the
        // other cats stay put.
        walking.method_5942().method_6337(20, 0, 0, 1);
        world.tick();
        sleeping.method_16088(true);
        sitting.method_6179(true);
        ((CatStatesSync) loafing).enhancedCats$setLoafing(true);
        ((CatStatesSync) biscuits).ec$setMakingBiscuits(true);
        ((CatStatesSync) attacking).ec$setAttacking(true);
        Map<class_1297, Object> frame = client.renderFrame(world);

        assertEquals("misc.walking", animation(frame, walking));
        // Walking playback speed is the velocity length times 25, so a step of 0.04 per tick plays
        // at 1.0.
        assertEquals(walking.method_18798().method_1033() * 25, state(frame, walking).controllerSpeed, 1e-5);
        assertEquals("misc.idle", animation(frame, idle));
        assertEquals("misc.sleeping", animation(frame, sleeping));
        assertEquals("misc.sitting", animation(frame, sitting));
        assertEquals("misc.loafing", animation(frame, loafing));
        assertEquals("misc.biscuits", animation(frame, biscuits));
        assertEquals("misc.attack_right", animation(frame, attacking));
        // The attacking cat never moves, yet its speed is 2, so attack playback does not come from
        // velocity.
        assertEquals(2, state(frame, attacking).controllerSpeed);
    }

    @Test
    void attackWinsOverBiscuitsWhichWinOverSleeping() {
        class_1451 cat = Worlds.cat(world, null, 0, 0);
        CatStatesSync states = (CatStatesSync) cat;
        cat.method_16088(true);
        states.ec$setMakingBiscuits(true);
        states.ec$setAttacking(true);
        assertEquals("misc.attack_right", animation(client.renderFrame(world), cat));
        // Flags are cleared one at a time on a single cat, so each frame shows the next animation
        // down the order.
        states.ec$setAttacking(false);
        assertEquals("misc.biscuits", animation(client.renderFrame(world), cat));
        states.ec$setMakingBiscuits(false);
        assertEquals("misc.sleeping", animation(client.renderFrame(world), cat));
    }

    @Test
    void collarAndMedalShowOnlyOnTamedCatsInEachCatsOwnColour() {
        class_1451 red = Worlds.cat(world, owner, 0, 0), blue = Worlds.cat(world, owner, 0, 5), wild = Worlds.cat(world, null, 0, 10);
        blue.collarColor = class_1767.field_7966;
        Map<class_1297, Object> frame = client.renderFrame(world);
        assertEquals(0xFF0000, bone(frame, red, "collar").color);
        assertEquals(0x0000FF, bone(frame, blue, "collar").color);
        // bone() fails unless the tamed cat drew the bone exactly once, while the untamed cat must
        // draw none.
        for (String name : List.of("collar", "medal")) {
            bone(frame, red, name);
            assertEquals(List.of(), drawn(frame, wild, name));
        }
    }

    @Test
    void bodyBreathesWithFatnessAndTheHeadIsScaledAndTurned() {
        class_1451 adult = Worlds.cat(world, owner, 0, 0), baby = Worlds.cat(world, owner, 0, 5);
        // Each pair gets one value, so the angle is 30 whichever field the renderer reads or
        // however it blends them; the same holds for the pitch pair.
        adult.field_6241 = adult.field_6259 = 30;
        adult.pitch = adult.field_6004 = 10;
        baby.method_5614(-12000);
        Map<class_1297, Object> frame = client.renderFrame(world);
        // 2 is the top of the fatness range, reached when method_6032() equals method_6063(); the
        // 0.05 tolerance leaves room for the breathing motion.
        assertEquals(2, bone(frame, adult, "body").scaleX, 0.05);
        GeoBone head = bone(frame, adult, "head");
        assertEquals(1.1f, head.scaleX, 1e-6);
        // Yaw 30 and pitch 10 in degrees come out negated and in radians on the head bone.
        assertEquals(Math.toRadians(-30), head.rotY, 1e-5);
        assertEquals(Math.toRadians(-10), head.rotX, 1e-5);
        assertEquals(0.8f, bone(frame, baby, "head").scaleY, 1e-6);
    }

    @Test
    void babyIsScaledByItsTimeToGrowAndTheModelTurnsWithTheBody() {
        class_1451 adult = Worlds.cat(world, null, 0, 0), baby = Worlds.cat(world, null, 0, 5);
        adult.field_6283 = adult.field_6220 = 90;
        baby.method_5614(-12000);
        // The tick lets CatBehaviourHandler copy -12000 into the synced time to grow, which the
        // baby's 0.625 model scale is expected to follow.
        world.tick();
        Map<class_1297, Object> frame = client.renderFrame(world);
        assertEquals(0.625f, state(frame, baby).pose.getScale(new Vector3f()).x, 1e-5);
        Vector3f turned = state(frame, adult).pose.transformDirection(new Vector3f(1, 0, 0));
        // With body yaw 90 the model's x axis ends on z, and the length check shows that the pose
        // turns the adult without scaling it.
        assertEquals(1, turned.z, 1e-5);
        assertEquals(1, turned.length(), 1e-5);
    }

    @Test
    void textureFollowsTheVariantAndDefaultsToCalico() {
        class_1451 cat = Worlds.cat(world, null, 0, 0);
        cat.variant = new class_6880("minecraft:siamese");
        assertEquals("enhanced-cats:textures/entity/cat/siamese.png", state(client.renderFrame(world), cat).texture.toString());
        // A default class_10042 with no variant falls back to calico.
        assertEquals("enhanced-cats:textures/entity/cat/calico.png", new CatGeoModel().getTextureResource(new class_10042()).toString());
    }

    private static class_10042 state(Map<class_1297, Object> frame, class_1451 cat) {
        return (class_10042) frame.get(cat);
    }

    private static String animation(Map<class_1297, Object> frame, class_1451 cat) {
        // Stages are joined with commas, so a single-stage animation compares as its plain name.
        return String.join(",", state(frame, cat).animation.stages);
    }

    /** The bone as it was drawn for this cat, which must be once. */
    private static GeoBone bone(Map<class_1297, Object> frame, class_1451 cat, String name) {
        List<GeoBone> drawn = drawn(frame, cat, name);
        assertEquals(1, drawn.size(), name + " drawn once");
        return drawn.get(0);
    }

    private static List<GeoBone> drawn(Map<class_1297, Object> frame, class_1451 cat, String name) {
        // Filters the bones recorded for this cat by name, so an empty list means the bone was
        // never drawn.
        return state(frame, cat).drawn.stream().filter(bone -> bone.getName().equals(name)).toList();
    }
}
