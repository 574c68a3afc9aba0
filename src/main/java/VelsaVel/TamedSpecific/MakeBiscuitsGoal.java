/*
 * Has a tamed, grounded cat that is not riding sit and knead for 210–409 ticks, starting on a 1 in
 * 400 chance per start check. Each tick counts the timer down, and the synced making-biscuits flag
 * is raised once 20 ticks of the run have passed. The run ends when the timer runs out, the cat
 * leaves the ground or it gets a path; stopping clears the flag and both pose flags.
 */
package VelsaVel.TamedSpecific;

import Interfaces.CatStatesSync;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_3417;

public class MakeBiscuitsGoal extends class_1352 {
    private final class_1451 cat;
    private int biscuitTicks;
	private int delay=0;


    public MakeBiscuitsGoal(class_1451 cat) {
        this.cat = cat;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!cat.method_24828() || cat.method_5765() || cat.method_5624()||!cat.method_6181()) return false;
        return cat.method_59922().method_43048(400) == 0; // Tick chance to start
    }

    @Override
    public void method_6269() {
        cat.method_5942().method_6340(); // Stop moving
        cat.method_6179(true); // Set sitting=true
		biscuitTicks = 210 + cat.method_59922().method_43048(200); // About 10–20s timer
		delay = 0; // Every run waits 20 ticks before biscuits


    }

    @Override
    public boolean method_6266() {
        return biscuitTicks > 0 && cat.method_24828() && !cat.method_5942().method_23966();
    }

    @Override
    public void method_6268() {
        biscuitTicks--;
		delay++;
		// delay is reset only in start, so the flag is set again on every tick from the 20th
		// onward.
		if(delay>=20)
			((CatStatesSync) cat).ec$setMakingBiscuits(true);
        // With a timer of 210, the sound plays at remaining counts 200, 180 and so on down to 0.
        if (biscuitTicks % 20 == 0) {
            cat.method_56078(class_3417.field_14741);
        }

    }

    @Override
    public void method_6270() {
		((CatStatesSync) cat).ec$setMakingBiscuits(false);
        cat.method_16088(false);
        cat.method_6179(false);
    }
}
