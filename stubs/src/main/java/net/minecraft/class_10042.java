// Stand-in for Minecraft's LivingEntityRenderState (class_10042), carrying GeckoLib's render data and what was drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joml.Matrix4f;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class class_10042 implements GeoRenderState {
    private final Map<DataTicket<?>, Object> data = new HashMap<>();
    public boolean moving;
    /**
     * Vanilla has no such field; GeckoLib keeps the chosen animation on the controller.
     */
    public RawAnimation animation;
    public float controllerSpeed = 1;
    public class_2960 texture;
    public Matrix4f pose;
    public final List<GeoBone> drawn = new ArrayList<>();

    @Override public Map<DataTicket<?>, Object> getDataMap() { return data; }
}
