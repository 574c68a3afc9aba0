// Stand-in for GeckoLib's GeoReplacedEntityRenderer: extraction, the controllers, model scale, then each bone.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_10042;
import net.minecraft.class_10442;
import net.minecraft.class_12075;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import org.joml.Matrix4f;
import software.bernie.geckolib.animatable.GeoReplacedEntity;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animatable.processing.AnimationTest;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public abstract class GeoReplacedEntityRenderer<T extends GeoReplacedEntity, E extends class_1297, R extends class_10042 & GeoRenderState> extends class_897<E, R> {
    private final GeoModel<T> model;
    private final T animatable;
    private final List<AnimationController<?>> controllers = new ArrayList<>();

    public GeoReplacedEntityRenderer(class_5617.class_5618 context, GeoModel<T> model, T animatable) {
        this.model = model;
        this.animatable = animatable;
        animatable.registerControllers(new AnimatableManager.ControllerRegistrar(controllers));
    }

    /**
     * Empty here; in GeckoLib this fills the living-entity render state from the entity.
     */
    protected void extractLivingEntityRenderState(class_1309 entity, class_10042 state, float partialTick, class_10442 itemModelResolver) {}

    /** Draws the bone: here, records a shown bone as it is drawn, in its colour. */
    public void renderBone(R renderState, class_4587 poseStack, GeoBone bone, class_4588 buffer, class_12075 cameraState, int packedLight, int packedOverlay, int renderColor) {
        if (!bone.hidden) renderState.drawn.add(bone.drawn(renderColor));
    }

    /**
     * Empty here; GeckoLib's version scales the pose stack when the width or height scale is not
     * 1.
     */
    public void scaleModelForRender(R renderState, float widthScale, float heightScale, class_4587 poseStack, BakedGeoModel model, class_12075 cameraState) {}

    @Override
    @SuppressWarnings("unchecked")
    public R extract(E entity, float tickDelta) {
        R state = (R) new class_10042();
        class_243 velocity = entity.method_18798();
        state.moving = velocity.x() * velocity.x() + velocity.z() * velocity.z() > 1.0E-6;
        extractLivingEntityRenderState((class_1309) entity, state, tickDelta, null);
        return state;
    }

    @Override
    public void render(R state, class_4587 poseStack) {
        Set<String> animations = model.animations(animatable);
        for (AnimationController<?> controller : controllers) {
            controller.handler.handle(new AnimationTest(state));
            for (String name : state.animation.stages) if (!animations.contains(name)) System.err.println("Missing animation " + name);
        }
        state.texture = model.getTextureResource(state);
        BakedGeoModel baked = model.bake(state);
        poseStack.method_22903();
        scaleModelForRender(state, 1, 1, poseStack, baked, null);
        state.pose = new Matrix4f(poseStack.top());
        baked.topLevelBones().forEach(bone -> renderRecursively(state, poseStack, bone));
        poseStack.method_22909();
    }

    private void renderRecursively(R state, class_4587 poseStack, GeoBone bone) {
        // Light is fixed at full brightness and colour at -1 here, whereas GeckoLib passes the
        // state's light and render colour.
        renderBone(state, poseStack, bone, null, null, 0xF000F0, 0, -1);
        bone.children.forEach(child -> renderRecursively(state, poseStack, child));
    }
}
