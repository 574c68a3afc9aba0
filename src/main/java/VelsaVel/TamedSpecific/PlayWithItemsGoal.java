/*
 * Lets a cat whose mood score is at least 100 and that is not sitting chase the nearest dropped
 * item and bat it around. The start check picks the target, which start, the continue check and
 * each tick then share. Start paths to the item and sets a time budget of 320–420 ticks. Each tick
 * re-paths, faces the item and plays a sound every 30 ticks; within method_5858 distance 2.0 it
 * also raises mood and tosses the item. Stopping drops the target and halts navigation.
 */
package VelsaVel.TamedSpecific;

import Interfaces.CatStatesSync;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_1542;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public class PlayWithItemsGoal extends class_1352 {
	private final class_1451 cat;
	private final CatStatesSync moodAccessor;
	private class_1542 targetItem;
	private int playTick;
	private int intervalTicks; // Play time left before the goal stops

	public PlayWithItemsGoal(class_1451 cat) {
		this.cat = cat;
		this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
		moodAccessor = (CatStatesSync) cat;
	}

	private void resetInterval() {

		// method_43048(6) adds 0–5 seconds, so the budget is 20*16 = 320 up to 20*21 = 420 ticks.
		intervalTicks = 20 * (16 + cat.method_59922().method_43048(6)); // Random 16-21 seconds
	}

	public boolean method_6264() {
		if (moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() < 100.0f) return false;
		if (cat.method_24345()) return false; // Sitting blocks it
		// The box corners are offset by 5 on each axis from the cat's position.
		class_238 searchArea = new class_238(
				cat.method_73189().method_1031(-5.0, -5.0, -5.0),
				cat.method_73189().method_1031(5.0, 5.0, 5.0)
		);
		List<class_1542> items = cat.method_73183().method_8390(class_1542.class, searchArea, itemEntity -> true);
		// With no items in the box, the target is null and the goal does not start.
		this.targetItem = items.stream()
				.min(Comparator.comparingDouble(itemEntity -> itemEntity.method_5858(cat)))
				.orElse(null);
		return this.targetItem != null;
	}

	public boolean method_6266() {
		// The budget counts down only when the earlier checks pass, because && short-circuits. The
		// sitting check comes after the decrement, so a cat that has just sat down still spends
		// one tick of budget.
		return this.targetItem != null && this.targetItem.method_5805() && cat.method_5858(this.targetItem) < 20.0 && --intervalTicks > 0&&!cat.method_24345();
	}

	public void method_6269() {
		this.playTick = 0;
		cat.method_5942().method_6335(this.targetItem, 1.3);
		this.resetInterval(); // Start a new play cycle
	}

	@Override
	public void method_6268() {
		if (this.targetItem != null && this.targetItem.method_5805()) {
			cat.method_5942().method_6335(this.targetItem, 1.3);
			cat.method_5951(targetItem, 30, 30);
			if (++this.playTick >= 30) {
				this.playTick = 0;
				cat.method_5783(class_3417.field_14741, 1.0f, 1.0f);
			}

			if (cat.method_5858(this.targetItem) < 2.0) {
				// At mood 100, one close tick gives 104.3; the 0.02 step applies only at or below
				// 1.0.
				float moodGain = moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() <= 1.0f ? 0.02f : 4.3f;
				moodAccessor.cats_overhaul_template_1_20_1$setMoodScore(moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() + moodGain);

				// Juggle: Toss in 1 of 4 random directions
				class_243 velocity = switch ((int) (Math.random() * 4)) {
					case 0 -> new class_243(0.5, 0.5, 0.0);
					case 1 -> new class_243(-0.5, 0.5, 0.0);
					case 2 -> new class_243(0.0, 0.5, 0.5);
					default -> new class_243(0.0, 0.5, -0.5);
				};
				this.targetItem.method_60491(velocity);

				((class_3218) cat.method_73183()).method_65096(class_2398.field_11211,
						this.targetItem.method_23317(),
						this.targetItem.method_23318() + 0.5,
						this.targetItem.method_23321(),
						3,
						0.0,
						0.3,
						0.0,
						0.3);
			}
		}
	}

	public void method_6270() {
		this.targetItem = null;
		this.cat.method_5942().method_6340();
	}
}
