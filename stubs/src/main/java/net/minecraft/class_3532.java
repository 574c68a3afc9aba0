// Stand-in for Minecraft's MathHelper (class_3532).
package net.minecraft;

public class class_3532 {
    /**
     * Exact sine here, whereas Minecraft reads a lookup table.
     */
    public static float method_15374(double value) { return (float) Math.sin(value); }
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
    public static float method_17821(float delta, float start, float end) { return start + delta * method_15393(end - start); }
    public static float method_15363(float value, float min, float max) { return Math.max(min, Math.min(max, value)); }

    public static float method_15393(float degrees) {
        float wrapped = degrees % 360;
        return wrapped >= 180 ? wrapped - 360 : wrapped < -180 ? wrapped + 360 : wrapped;
    }
}
