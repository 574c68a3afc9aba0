/*
 * Acts as the GeckoLib animatable that stands in for the entity type class_1299.field_16281, and
 * chooses which animation each cat plays. CatGeoRender's state extraction fills the DataTicket
 * keys below for each cat. This class, CatGeoModel and the renderer's bone code read them. One
 * controller checks a fixed priority list and returns on the first flag that is set. Head yaw and
 * pitch live in static fields that the renderer overwrites on each extraction.
 */
package GeoData;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1299;
import net.minecraft.class_1451;

import software.bernie.geckolib.animatable.GeoReplacedEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.util.GeckoLibUtil;

@Environment(EnvType.CLIENT)
public class GeoCatEntity implements GeoReplacedEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * These are static, so one value is shared by every cat; it holds whatever the most recently
     * extracted cat wrote.
     */
    private static float headYaw;
    private static float headPitch;

    public static final DataTicket<String> VARIANT = DataTicket.create("variant", String.class);
    public static final DataTicket<Boolean> SITTING = DataTicket.create("sitting", Boolean.class);
    public static final DataTicket<Boolean> SLEEPING = DataTicket.create("sleeping", Boolean.class);
    public static final DataTicket<Boolean> LOAFING = DataTicket.create("loafing", Boolean.class);
    public static final DataTicket<Float> FATNESS = DataTicket.create("fatness", Float.class);
    public static final DataTicket<Float> SPEED = DataTicket.create("speed", Float.class);
    public static final DataTicket<Boolean> ATTACKING = DataTicket.create("attacking", Boolean.class);
    public static final DataTicket<Integer> COLLAR_COLOR = DataTicket.create("collar_color", Integer.class);
    public static final DataTicket<Boolean> TAMED = DataTicket.create("tamed", Boolean.class);
    public static final DataTicket<Boolean> BISCUITS = DataTicket.create("biscuits", Boolean.class);
    /**
     * Carries the cat entity itself, so the renderer can read its fields while posing bones and
     * scaling the model.
     */
    public static final DataTicket<class_1451> CAT = DataTicket.create("cat", class_1451.class);

    public class_1299<?> getReplacingEntityType() { return class_1299.field_16281; }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // The 5 is the transition length in ticks between animations. The checks run in this
        // order: attack, biscuits, sleeping, sitting, loafing, walking, idle.
        controllerRegistrar.add(new AnimationController<>("main_controller", 5, state -> {

            // 1. CHECK ATTACK FIRST
            if (state.hasData(ATTACKING) && Boolean.TRUE.equals(state.getData(ATTACKING))) {
                // Attacks play at twice the normal speed.
                state.setControllerSpeed(2f);
                return state.setAndContinue(RawAnimation.begin().thenLoop("misc.attack_right"));
            }

            // 2. CHECK BISCUITS
            // This overrides Sleeping, Sitting, Loafing, Walking, and Idle.
            if (state.hasData(BISCUITS) && Boolean.TRUE.equals(state.getData(BISCUITS))) {
                state.setControllerSpeed(1.0f);
                return state.setAndContinue(RawAnimation.begin().thenLoop("misc.biscuits"));
            }

            // 3. CHECK SLEEPING
            state.setControllerSpeed(1f);
            if (state.hasData(SLEEPING) && Boolean.TRUE.equals(state.getData(SLEEPING))) {
                // thenPlayAndHold keeps the pose's last frame instead of looping it.
                return state.setAndContinue(RawAnimation.begin().thenPlayAndHold("misc.sleeping"));
            }

            // 4. CHECK SITTING
            if (state.hasData(SITTING) && Boolean.TRUE.equals(state.getData(SITTING))) {
                return state.setAndContinue(RawAnimation.begin().thenPlayAndHold("misc.sitting"));
            }

            // 5. LOAFING
            if (state.hasData(LOAFING) && Boolean.TRUE.equals(state.getData(LOAFING))) {
                return state.setAndContinue(RawAnimation.begin().thenPlayAndHold("misc.loafing"));
            }

            // 6. THEN WALKING
            if (state.hasData(SPEED) && state.isMoving()) {
                state.setControllerSpeed(state.getData(SPEED));
                return state.setAndContinue(RawAnimation.begin().thenLoop("misc.walking"));
            }

            // 7. IDLE
            return state.setAndContinue(RawAnimation.begin().thenLoop("misc.idle"));
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }

    /**
     * Receives the net head yaw (head minus body) and the pitch that CatGeoRender computes for the
     * cat being extracted.
     */
    public static void setHeadRotations(float yaw, float pitch) {
        headYaw = yaw;
        headPitch = pitch;
    }

    public static float getHeadYaw() { return headYaw; }
    public static float getHeadPitch() { return headPitch; }
}
