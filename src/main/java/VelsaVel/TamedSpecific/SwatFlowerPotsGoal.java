/*
 * Sends a tamed cat to a flower pot block within 5 blocks horizontally and 1 block vertically, and
 * knocks the pot out once it is within reach. The start check stores the pot position, and start
 * paths to the pot's centre. The goal continues while a position is held and method_6357 returns
 * false. Once the cat is within distance 2.0 of the centre, the server side breaks the block with
 * drops, spawns particles and plays sounds. The target is then cleared, so the next continue check
 * ends the run.
 */
package VelsaVel.TamedSpecific;

import Interfaces.CatStatesSync;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public class SwatFlowerPotsGoal extends class_1352 {
	private final class_1451 cat;
	private class_2338 targetPot;
	private boolean brokeThePot=false;

	public SwatFlowerPotsGoal(class_1451 cat) {
		this.cat = cat;
		this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
	}

	public boolean method_6264() {
		if (!this.cat.method_6181()) return false;

		int radius = 5;
		class_2338 catPos = this.cat.method_24515();

		// The scan runs through x, then y, then z from the most negative corner, so the first
		// match has the lowest x offset rather than being the nearest. A full scan covers 11x3x11
		// = 363 positions.
		for (int x = -radius; x <= radius; x++) {
			for (int y = -1; y <= 1; y++) {
				for (int z = -radius; z <= radius; z++) {
					class_2338 pos = catPos.method_10069(x, y, z);
					if (this.cat.method_73183().method_8320(pos).method_27852(class_2246.field_10495)) { // Flower pot
						this.targetPot = pos;
						return true;
					}
				}
			}
		}
		return false;
	}

	public void method_6269() {
		if (this.targetPot != null) {
			this.cat.method_5942().method_6337(
							this.targetPot.method_10263() + 0.5,
							this.targetPot.method_10264(),
							this.targetPot.method_10260() + 0.5,
							1.4
					);
		}
	}

	public boolean method_6266() {
		return this.targetPot != null && !this.cat.method_5942().method_6357();
	}

	@Override
	public void method_6268() {
		if (this.targetPot != null && this.cat.method_5649(
						this.targetPot.method_10263() + 0.5, this.targetPot.method_10264(), this.targetPot.method_10260() + 0.5) < 2.0) {

			// Break that pot!
			if (!this.cat.method_73183().method_8608()) { // Server side

				((CatStatesSync) this.cat).ec$setAttacking(true);
				this.cat.method_73183().method_22352(this.targetPot, true); // Drop loot
				// Shatter particles
				((class_3218) this.cat.method_73183()).method_65096(class_2398.field_11246,
						this.targetPot.method_10263() + 0.5,
						this.targetPot.method_10264() + 0.5,
						this.targetPot.method_10260() + 0.5,
						10,
						0.2, 0.2, 0.2, 0.1
				);
				// The pitch is 1.0 plus a random float, so it varies between 1.0 and 2.0.
				this.cat.method_5783(class_3417.field_42577, 1.0f, this.cat.method_59922().method_43057() + 1.0f); // Shatter sound
				this.brokeThePot=true;
			}

			((CatStatesSync) this.cat).ec$setAttacking(false);
			// Clearing the target fails the continue check, so each run breaks at most one pot.
			this.targetPot = null;
			// brokeThePot is set only on the server branch, so on a client only navigation stops
			// here. The flag is reset so that the next run starts from false.
			if(brokeThePot){
				this.cat.method_5942().method_6340();
				if(this.cat.method_35057()!=null){
					this.cat.method_5951(this.cat.method_35057(), 30, 30);
				}
				this.cat.method_5783(class_3417.field_15051, 1.0f, 1.0f);
				this.brokeThePot=false;
			}
			this.cat.method_5942().method_6340();
		}
	}

	public void method_6270() {
		this.cat.method_5942().method_6340();
		((CatStatesSync) this.cat).ec$setAttacking(false);
	}
}
