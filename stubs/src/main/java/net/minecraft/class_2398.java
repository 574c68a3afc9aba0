// Stand-in for Minecraft's ParticleTypes (class_2398): the particles the mod names.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11224 = new class_2400("note"), field_11211 = new class_2400("happy_villager"),
            field_11201 = new class_2400("heart"), field_11246 = new class_2400("item_slime"), field_11204 = new class_2400("cloud"),
            field_18306 = new class_2400("falling_water");
}
