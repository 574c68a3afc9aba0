package GeoData;

import Interfaces.CatStatesSync;

import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_10442;
import net.minecraft.class_12075;
import net.minecraft.class_1309;
import net.minecraft.class_1451;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5617;
import net.minecraft.class_7833;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoReplacedEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class CatGeoRender<R extends class_10042 & GeoRenderState> extends GeoReplacedEntityRenderer<GeoCatEntity, class_1451, R> {

    /**
     * Each extractLivingEntityRenderState call overwrites these fields, so they hold the most
     * recently extracted cat and are shared by every cat this renderer draws.
     */
    private String variant = "cat";
    private Boolean sitting = false;
    private Boolean sleeping = false;
    private Boolean loafing = false;
    private float fatness = 1f;
    private float t = 0f;
    private float speed = 0f;
    private boolean attacking = false;
    private int color;
    private boolean isTamed = false;
    private class_1451 catEntity;
    private float delta;
    private boolean biscuits = false;

    public CatGeoRender(class_5617.class_5618 context) {
        super(context, new CatGeoModel(), new GeoCatEntity());
    }

    @Override
    public void renderBone(R renderState, class_4587 poseStack, GeoBone bone, class_4588 buffer, class_12075 cameraState, int packedLight, int packedOverlay, int renderColor) {
        // Without a render state, nothing is drawn for this bone.
        if (renderState == null) return;

        poseStack.method_22903();

        if (renderState.hasGeckolibData(GeoCatEntity.CAT)
                && renderState.getGeckolibData(GeoCatEntity.CAT) != null){

            float baseScale = 1f;
            // Baby cats start the head at 0.70 instead of 1. The whole-model growth scale is
            // applied separately in scaleModelForRender.
            if (Objects.requireNonNull(renderState.getGeckolibData(GeoCatEntity.CAT)).method_6109()){
                baseScale = 0.70f;
            }

            // t advances once per rendered bone, not once per frame, so the breathing period
            // depends on bone count and frame rate.
            t+=0.1f;

            if (Objects.equals(bone.getName(), "collar")){
                // Boolean.FALSE.equals is false for null, so a missing TAMED value leaves the
                // collar visible. Only an explicit false hides it.
                bone.setHidden(Boolean.FALSE.equals(renderState.getGeckolibData(GeoCatEntity.TAMED)));
                // The collar is tinted with this cat's own collar colour, stored in its render state.
                renderColor = renderState.getGeckolibData(GeoCatEntity.COLLAR_COLOR);
            }
            if (Objects.equals(bone.getName(), "medal")){
                bone.setHidden(Boolean.FALSE.equals(renderState.getGeckolibData(GeoCatEntity.TAMED)));
            }

            // Apply Overweight Scale to Body
            if (Objects.equals(bone.getName(), "body") && renderState.getGeckolibData(GeoCatEntity.CAT) != null){

                // --- BREATHING LOGIC (Runs on Body) ---
                // 1. Oscillation speed
                float speed = 0.05f;

                // 2. Base breathing strength (2%)
                float amplitude = 0.02f;

                // 3. SCALING LOGIC:
                // If fatness is 1.0 (thin), multiplier is 0 -> stays at 2%
                // If fatness is 2.0 (fat), multiplier is 1 -> amplitude grows to 5%
                amplitude += (renderState.getGeckolibData(GeoCatEntity.FATNESS) - 1.0f) * 0.03f;

                // 4. Calculate the breathing offset (Oscillates between -amplitude and amplitude)
                float breath = class_3532.method_15374(t * speed) * amplitude;

                // 5. Apply: Base Fatness + Breathing Offset
                bone.setScaleX(renderState.getGeckolibData(GeoCatEntity.FATNESS) + breath);
            }

            // scaleModelForRender already turns the whole model by -bodyYaw, so this bone only
            // gets the difference between head yaw and body yaw.
            if (Objects.equals(bone.getName(), "head") && renderState.getGeckolibData(GeoCatEntity.CAT) != null){
                // --- 1. Get Body Yaw ---
                // We need the Body Yaw again here to calculate the difference (Neck Angle)
                float bodyYaw = class_3532.method_17821(
                        delta,
                        Objects.requireNonNull(renderState.getGeckolibData(GeoCatEntity.CAT)).field_6220,
                        Objects.requireNonNull(renderState.getGeckolibData(GeoCatEntity.CAT)).field_6283
                );

                // FATNESS must be present whenever CAT is, because unboxing it
                // would throw on null. Example head scale: an adult with fatness 1 gets 1.05, a
                // baby gets 0.75.
                class_1451 cat = renderState.getGeckolibData(GeoCatEntity.CAT);

                // --------- Apply size -----------
                bone.setScaleX(baseScale + renderState.getGeckolibData(GeoCatEntity.FATNESS) * 0.05f);
                bone.setScaleY(baseScale+ renderState.getGeckolibData(GeoCatEntity.FATNESS) * 0.05f);
                bone.setScaleZ(baseScale + renderState.getGeckolibData(GeoCatEntity.FATNESS) * 0.05f);

                // --- 2. Get Head Yaw (Face Position) ---
                float headYaw = class_3532.method_17821(
                        delta,
                        cat.field_6259,
                        cat.field_6241
                );

                // --- 3. The Trunk-to-Neck Formula ---
                // Calculate the difference between where the face is and where the body is.
                float netHeadYaw = headYaw - bodyYaw;

                // --- Normalize the angle ---
                // Wrapping keeps the angle within -180 to 180 degrees.
                netHeadYaw = class_3532.method_15393(netHeadYaw);

                // --- 4. Get Pitch ---
                float headPitch = class_3532.method_16439(
                        delta,
                        cat.field_6004,
                        cat.method_36455()
                );
                // 0.017453292 is pi/180, converting degrees to radians: 90 degrees gives about
                // 1.571. Both angles are negated before reaching the bone.
                bone.setRotY(- (netHeadYaw) * 0.017453292F);
                bone.setRotX(- headPitch * 0.017453292F);
            }
        }

        // Drawn once, after this cat's hidden flag, scale, rotation and colour are set on the bone.
        super.renderBone(renderState, poseStack, bone, buffer, cameraState, packedLight, packedOverlay, renderColor);
        poseStack.method_22909();
    }

    /**
     * This must run before bone rendering and model scaling. It fills the render-state data read
     * by the animation controller, and also the delta field that those later steps read.
     */
    protected void extractLivingEntityRenderState(class_1309 entity, class_10042 vanillaState, float partialTick, class_10442 itemModelResolver) {
        class_1451 cat = (class_1451) entity;

        GeoRenderState renderState = (GeoRenderState) vanillaState;
        if (renderState == null) return;

        float headYaw = class_3532.method_17821(partialTick, cat.field_6259, cat.field_6241);
        float bodyYaw = class_3532.method_17821(partialTick, cat.field_6220, cat.field_6283);
        float netHeadYaw = headYaw - bodyYaw;
        float headPitch = class_3532.method_16439(partialTick, cat.field_6004, cat.method_36455());

        // Stored statically, so every cat shares the last values written.
        GeoCatEntity.setHeadRotations(netHeadYaw, headPitch);

        loafing = ((CatStatesSync)cat).enhancedCats$getLoafing();
        renderState.addGeckolibData(GeoCatEntity.LOAFING, loafing);
        fatness = ((CatStatesSync)cat).enhancedCats$getHealth();
        renderState.addGeckolibData(GeoCatEntity.FATNESS, fatness);
        sitting = cat.method_6172();
        renderState.addGeckolibData(GeoCatEntity.SITTING, sitting);
        sleeping = cat.method_16086();
        renderState.addGeckolibData(GeoCatEntity.SLEEPING, sleeping);
        // Removing "minecraft:" leaves a bare file name. For example, "minecraft:calico" becomes
        // "calico", which loads textures/entity/cat/calico.png.
        variant = cat.method_47843().method_55840().replace("minecraft:", "");
        renderState.addGeckolibData(GeoCatEntity.VARIANT, variant);
        // The result is used directly as the walking controller speed, so 0.04 becomes 1.0, which
        // is normal playback.
        speed = (float) cat.method_18798().method_1033() * 25f;
        renderState.addGeckolibData(GeoCatEntity.SPEED, speed);
        attacking = ((CatStatesSync)cat).ec$isAttacking();
        renderState.addGeckolibData(GeoCatEntity.ATTACKING, attacking);
        color = cat.method_16096().method_16357();
        renderState.addGeckolibData(GeoCatEntity.COLLAR_COLOR,color);
        isTamed = cat.method_6181();
        renderState.addGeckolibData(GeoCatEntity.TAMED, isTamed);
        catEntity = cat;
        // The entity itself is stored so renderBone and scaleModelForRender can read its live
        // rotation and age fields.
        renderState.addGeckolibData(GeoCatEntity.CAT, catEntity);
        // Kept in a field because renderBone and scaleModelForRender interpolate with it.
        delta = partialTick;
        biscuits = ((CatStatesSync)cat).ec$isMakingBiscuits();
        renderState.addGeckolibData(GeoCatEntity.BISCUITS, biscuits);
    }

    @Override
    public void scaleModelForRender(R renderState, float widthScale, float heightScale, class_4587 poseStack, BakedGeoModel model, class_12075 cameraState) {
        if (renderState == null) return;

        float baseScale = 1f;

        float bodyYaw = class_3532.method_17821(
                delta,
                Objects.requireNonNull(renderState.getGeckolibData(GeoCatEntity.CAT)).field_6220,
                Objects.requireNonNull(renderState.getGeckolibData(GeoCatEntity.CAT)).field_6283
        );
        // Body yaw is applied to the whole model here, which is why the head bone only receives
        // the head-minus-body angle.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(-bodyYaw));

        // requireNonNull throws if CAT was never added. Extraction always adds it.
        if (Objects.requireNonNull(renderState.getGeckolibData(GeoCatEntity.CAT)).method_6109()) {

                int ageTicks = ((CatStatesSync) Objects.requireNonNull(renderState.getGeckolibData(GeoCatEntity.CAT))).enhancedCats$getTimeToGrow();

                // An age of -1 returns before the scale below, so that cat is turned but not scaled.
                if (ageTicks == -1) return;

                // The sign of the age is ignored. For example, -12000 gives progress 0.5 and 0
                // gives 1.0. Magnitudes of 24000 or more give 0 or less before the next step.
                float progress = 1.0f - (Math.abs(ageTicks) / 24000.0f);

                progress = class_3532.method_15363(progress, 0.2f, 1.0f);

                baseScale = class_3532.method_16439(progress, 0.25f, 1.0f);
            }
        poseStack.method_22905(baseScale, baseScale, baseScale);
    }


}
