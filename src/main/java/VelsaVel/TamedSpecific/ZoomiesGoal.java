/*
 * Sends a tamed cat on a burst of fast random running. It starts only on the server side, with
 * about a 1% chance per check, and only while navigation is idle. Start sets a tick budget whose
 * range depends on method_8530. Each tick counts the budget down, picks a new target every 10
 * ticks and sometimes spawns a particle. The goal runs until the budget reaches zero, and stopping
 * halts navigation.
 */
package VelsaVel.TamedSpecific;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public class ZoomiesGoal extends class_1352 {
	private final class_1451 cat;
	private int zoomieTicks = 0;

	public ZoomiesGoal(class_1451 cat) {
		this.cat = cat;
		this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
	}

	@Override
	public boolean method_6264() {
		if (!this.cat.method_6181() || this.cat.method_73183().method_8608()) return false;
		// Trigger: small random chance while not already moving
		return !this.cat.method_5942().method_23966() && this.cat.method_59922().method_43057() < 0.01f;
	}

	public void method_6269() {
		// When method_8530 is false the run lasts 80–159 ticks; when it is true, it lasts 160–239
		// ticks.
		if(!this.cat.method_73183().method_8530()) {
			this.zoomieTicks = 80 + this.cat.method_59922().method_43048(80);
		} else {
			this.zoomieTicks = 160 + this.cat.method_59922().method_43048(80);
		}
	}

	public boolean method_6266() {
		return zoomieTicks > 0;
	}

	@Override
	public void method_6268() {
		zoomieTicks--;

		// Targets are picked at each remaining count divisible by 10: from a start of 100, that is
		// 90, 80 and so on down to 0. The first pick therefore comes after 1 to 10 ticks.
		if (zoomieTicks % 10 == 0) {
			// The offsets run from -8 to 7 on x and z, at the cat's own height.
			class_2338 wanderPos = this.cat.method_24515().method_10069(this.cat.method_59922().method_43048(16) - 8, 0, this.cat.method_59922().method_43048(16) - 8);
			this.cat.method_5942().method_6337(wanderPos.method_10263(), wanderPos.method_10264(), wanderPos.method_10260(), 1.5);
		}

		// Occasional particles
		if (this.cat.method_73183() instanceof class_3218 serverWorld && this.cat.method_59922().method_43057() < 0.2f) {
			serverWorld.method_65096(class_2398.field_11204,
					this.cat.method_23317(), this.cat.method_23318() + 0.1, this.cat.method_23321(),
					1, 0.0, 0.0, 0.0, 0.0);
		}
	}

	public void method_6270() {
		this.cat.method_5942().method_6340();
	}
}
