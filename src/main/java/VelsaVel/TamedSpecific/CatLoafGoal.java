/*
 * Makes a grounded cat that is not riding and not in the method_5624 state sometimes stop and loaf
 * for a random 200–399 ticks. Start halts navigation, clears two pose flags and sets the synced
 * loafing flag through CatStatesSync. Each tick counts the timer down, and stopping clears the
 * flag again.
 */
package VelsaVel.TamedSpecific;

import Interfaces.CatStatesSync;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;

public class CatLoafGoal extends class_1352 {
    private final class_1451 cat;
    private int loafTicks;

    public CatLoafGoal(class_1451 cat) {
        this.cat = cat;
        // Claims two control flags, so other goals that need either one cannot run alongside.
        method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!cat.method_24828() || cat.method_5765() || cat.method_5624()) return false;
        return cat.method_59922().method_43048(400) == 0; // Tick chance to loaf
    }

    @Override
    public void method_6269() {
        cat.method_5942().method_6340(); // Stop moving
        cat.method_6179(false); // Not sitting
        cat.method_16088(false);
		((CatStatesSync) cat).enhancedCats$setLoafing(true);
        loafTicks = 200 + cat.method_59922().method_43048(200); // 10–20s loaf timer
    }

    @Override
    public boolean method_6266() {
        // The loaf also ends early if the cat gets a new path or leaves the ground.
        return loafTicks > 0 && cat.method_24828() && !cat.method_5942().method_23966();
    }

    @Override
    public void method_6268() {
        loafTicks--;
    }

    @Override
    public void method_6270() {
        ((CatStatesSync) cat).enhancedCats$setLoafing(false);
        cat.method_16088(false);
        cat.method_6179(false);
    }
}
