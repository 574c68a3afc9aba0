/*
 * Makes a tamed cat sneak up to its player owner when the owner holds a food listed in
 * FoodsThatCatMightSteal, take from the stack and then run off. The start check runs only on the
 * server side and needs idle navigation; it then passes with about a 1% chance. Start sets a 40–79
 * tick delay and clears gotFood. Each tick the cat faces the owner and crouches toward them,
 * counts the delay down within range 1.0, and then reduces the stack through method_7934(1). With
 * food, the cat wanders until it is 8.0 away, where it purrs, heals and restarts through start.
 */
package VelsaVel.TamedSpecific;

import FoodsThatCatMightSteal.FoodsThatCatMightSteal;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public class TryToStealFoodGoal extends class_1352 {
	private final class_1451 cat;
	private int stealDelay = 0;
	private boolean gotFood=false;
	public TryToStealFoodGoal(class_1451 cat) {
		this.cat = cat;
		this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
	}

	@Override
	public boolean method_6264() {
		if (!this.cat.method_6181() || this.cat.method_35057() == null || this.cat.method_73183().method_8608()) return false;
		if(this.cat.method_35057() instanceof class_1657 player) {
			class_1799 mainHand = player.method_6047();
			class_1799 offHand = player.method_6079();
			boolean holdingFood = FoodsThatCatMightSteal.contains(mainHand.method_7909()) || FoodsThatCatMightSteal.contains(offHand.method_7909());
			if (!this.cat.method_5942().method_23966() && holdingFood) {
				// Small random chance while the owner holds food
				return this.cat.method_59922().method_43057() < 0.01f;
			} else {return false;}

		} else {return false;}
	}

	public void method_6269() {
		this.stealDelay = 40 + this.cat.method_59922().method_43048(40);
		this.gotFood=false;
	}

	public boolean method_6266() {
		if(this.cat.method_35057() instanceof class_1657 player) {
			class_1799 mainHand = player.method_6047();
			class_1799 offHand = player.method_6079();
			return  FoodsThatCatMightSteal.contains(mainHand.method_7909()) || FoodsThatCatMightSteal.contains(offHand.method_7909())&&!gotFood;
		} else return false;
	}

	@Override
	public void method_6268() {
		if(this.cat.method_35057()instanceof class_1657 player) {
			// The main hand wins when both hands hold food; otherwise the off hand is taken, and
			// the check below returns early if that is not food either.
			class_1799 food = FoodsThatCatMightSteal.contains(player.method_6047().method_7909()) ? player.method_6047() : player.method_6079();
			if (!FoodsThatCatMightSteal.contains(food.method_7909())) return;  // Safety check

			this.cat.method_5951(player, 30, 30);
			// Beyond 0.8 the cat keeps approaching, but the delay only counts down inside 1.0, so
			// in the band between the two it does both.
			if (!gotFood && !this.cat.method_24516(player, 0.8)) {
				this.cat.method_5660(true);  // Crouch
				this.cat.method_5942().method_6335(player, 0.9);  // Sneak slower
			}

			if (!gotFood && this.cat.method_24516(player, 1.0)) {
				// With a delay of 40, the take happens on the 40th tick spent within range.
				if (--stealDelay <= 0) {
					this.cat.method_6043();
					food.method_7934(1);
					this.gotFood = true;
				}
			}

			if (gotFood && this.cat.method_24516(player, 8.0)) {
				// Wander to a random nearby spot
				class_2338 wanderPos = this.cat.method_24515().method_10069(this.cat.method_59922().method_43048(12) - 6, 0, this.cat.method_59922().method_43048(12) - 6);
				this.cat.method_5942().method_6337(wanderPos.method_10263(), wanderPos.method_10264(), wanderPos.method_10260(), 1.2);
			}

			if (gotFood && !this.cat.method_24516(player, 8.0)) {  // Reached distance
				this.cat.method_5942().method_6340();
				this.cat.method_5660(false);
				this.cat.method_5783(class_3417.field_16439, 1.0f, 1.0f);  // Purr
				((class_3218) this.cat.method_73183()).method_65096(class_2398.field_11211,
						this.cat.method_23317(), this.cat.method_23318() + 0.5, this.cat.method_23321(),
						5, 0.3, 0.3, 0.3, 0.01);
				this.cat.method_6025(2.0f);  // Heal
				this.method_6269();  // A new steal delay, no food held
			}

		}
	}

	public void method_6270() {
		// Clears the crouch, so a goal that ends mid-sneak does not leave the cat crouched.
		this.cat.method_5660(false);
		this.cat.method_5942().method_6340();
	}
}
