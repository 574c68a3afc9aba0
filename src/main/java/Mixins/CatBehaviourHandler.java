/*
 * Mixes extra behaviour into class_1451. It appends seven goals to each cat's goal selector and
 * registers four synced data entries. On each server-side update it copies one value into those
 * entries, and it implements CatStatesSync by reading and writing them. Goals call the setters,
 * and the values reach clients through field_6011, where the renderer reads them. Mood is the
 * exception: it is a plain field that stays on the side that sets it.
 */
package Mixins;

import Interfaces.CatStatesSync;
import VelsaVel.TamedSpecific.CatLoafGoal;
import VelsaVel.TamedSpecific.LayDownOnOwnerLegGoal;
import VelsaVel.TamedSpecific.MakeBiscuitsGoal;
import VelsaVel.TamedSpecific.PlayWithItemsGoal;
import VelsaVel.TamedSpecific.SwatFlowerPotsGoal;
import VelsaVel.TamedSpecific.TryToStealFoodGoal;
import VelsaVel.TamedSpecific.ZoomiesGoal;

import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1451;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1451.class)
public abstract class CatBehaviourHandler extends class_1321 implements CatStatesSync {

    /**
     * Each key is created against class_1451 and becomes readable only after addTrackedData has
     * given it a default, so every getter below depends on that injection having run.
     */
    @Unique
    private static final class_2940<Boolean> LOAFING = class_2945.method_12791(class_1451.class, class_2943.field_13323);
    @Unique
    private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(class_1451.class, class_2943.field_13323);
    @Unique
    private static final class_2940<Boolean> BISCUITS = class_2945.method_12791(class_1451.class, class_2943.field_13323);
    @Unique
    private static final class_2940<Integer> TIME_TO_GROW = class_2945.method_12791(class_1451.class, class_2943.field_13327);
    /**
     * Not synced, and nothing here saves it, so it starts at 0 on every new cat instance and a
     * client never sees the server's value.
     */
    @Unique
    private float moodScore;

    /**
     * Only here so the class compiles as a subclass of class_1321; Mixin merges the members into
     * class_1451 and does not use this constructor.
     */
    protected CatBehaviourHandler(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    // After Minecraft's own cat goals (swim, flee, sit)
    @Inject(method = "method_5959", at = @At("TAIL"))
    private void addGoals(CallbackInfo callbackInfo) {
        class_1451 cat = (class_1451) (Object) this;
        // Lower numbers win in the goal selector, so when goals compete the flower-pot goal at 3
        // takes precedence and loafing at 9 gives way to all the others.
        field_6201.method_6277(3, new SwatFlowerPotsGoal(cat));
        field_6201.method_6277(4, new TryToStealFoodGoal(cat));
        field_6201.method_6277(5, new LayDownOnOwnerLegGoal(cat));
        field_6201.method_6277(6, new PlayWithItemsGoal(cat));
        field_6201.method_6277(7, new ZoomiesGoal(cat));
        field_6201.method_6277(8, new MakeBiscuitsGoal(cat));
        field_6201.method_6277(9, new CatLoafGoal(cat));
    }

    @Inject(method = "method_5693", at = @At("TAIL"))
    private void addTrackedData(class_2945.class_9222 builder, CallbackInfo callbackInfo) {
        // The three flags start false and time to grow starts at 0 until the first server update
        // copies the real value.
        builder.method_56912(LOAFING, false).method_56912(ATTACKING, false).method_56912(BISCUITS, false).method_56912(TIME_TO_GROW, 0);
    }

    // On a client the breeding age is only ±1, so the server copies the real one for the renderer
    @Inject(method = "method_5958", at = @At("TAIL"))
    private void copyTimeToGrow(class_3218 world, CallbackInfo callbackInfo) {
        // Runs at the end of each server update, so a baby set to -12000 shows that value to the
        // renderer only after a tick.
        field_6011.method_12778(TIME_TO_GROW, method_5618());
    }

    public boolean enhancedCats$getLoafing() { return field_6011.method_12789(LOAFING); }
    public void enhancedCats$setLoafing(boolean loafing) { field_6011.method_12778(LOAFING, loafing); }
    /**
     * Float division: with method_6032() at 5 and method_6063() at 10 this gives 1.5, and a zero
     * method_6063() gives Infinity or NaN instead of throwing.
     */
    public float enhancedCats$getHealth() { return 1.0f + method_6032() / method_6063(); }
    public int enhancedCats$getTimeToGrow() { return field_6011.method_12789(TIME_TO_GROW); }
    public boolean ec$isAttacking() { return field_6011.method_12789(ATTACKING); }
    public void ec$setAttacking(boolean attacking) { field_6011.method_12778(ATTACKING, attacking); }
    public boolean ec$isMakingBiscuits() { return field_6011.method_12789(BISCUITS); }
    public void ec$setMakingBiscuits(boolean makingBiscuits) { field_6011.method_12778(BISCUITS, makingBiscuits); }
    public float cats_overhaul_template_1_20_1$getMoodScore() { return moodScore; }
    public void cats_overhaul_template_1_20_1$setMoodScore(float moodScore) { this.moodScore = moodScore; }
}
