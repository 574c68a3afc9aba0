/*
 * Lets a tamed cat settle by its owner when the owner is within 2.0, then raises its mood score
 * every 20 ticks while the owner stays close. The start check caches the owner, and the continue
 * check reads it later. The cat must not be in the method_6113 or method_5681 state and must have
 * no active path. Start halts navigation and sets one pose flag; stopping clears it and a second
 * one.
 */
package VelsaVel.TamedSpecific;

import Interfaces.CatStatesSync;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public class LayDownOnOwnerLegGoal extends class_1352 {
	private final class_1451 cat;
	private class_1657 owner;
	private final CatStatesSync moodAccessor;
	private int particleTick = 0;

	public LayDownOnOwnerLegGoal(class_1451 cat) {
		this.cat = cat;
		this.moodAccessor = (CatStatesSync) cat;
		this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
	}

	@Override
	public boolean method_6264() {
		// Cached here so that start and the continue check use the same owner.
		this.owner = (class_1657) this.cat.method_35057();
		if (this.cat.method_6113() || this.cat.method_5942().method_23966() || !this.cat.method_6181()) return false;
		if (this.cat.method_5681()) return false;
		return this.owner != null && this.owner.method_24516(cat, 2.0);
	}

	public void method_6269() {
		if (this.owner != null) {
			this.cat.method_5942().method_6340();
			this.cat.method_16088(true);
		}
	}

	@Override
	public void method_6268() {
		particleTick++;
		// The counter resets after each burst, so one particle and one mood change happen every 20
		// ticks.
		if (particleTick >= 20) {
			((class_3218) cat.method_73183()).method_65096(class_2398.field_11201,
					cat.method_23317(),
					cat.method_23318() + 0.5,
					cat.method_23321(),
					1,
					0.0,
					0.3,
					0.0,
					0.3);
			// Growth is slow at or below 1.0 and fast above it: from 0.5 one burst gives 0.508,
			// while from 10.0 it gives 15.3.
			if (moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() <= 1.0f) {
				moodAccessor.cats_overhaul_template_1_20_1$setMoodScore(moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() + 0.008f);
			} else {
				moodAccessor.cats_overhaul_template_1_20_1$setMoodScore(moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() + 5.3f); // Big mood boost
			}
			particleTick = 0;
		}

	}

	@Override
	public boolean method_6266() {
		return owner.method_43259(cat, 1.0, 1.0);
	}

	public void method_6270() {
		cat.method_16088(false);
		cat.method_24346(false);
	}
}
