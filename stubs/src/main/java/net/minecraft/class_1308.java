// Stand-in for Minecraft's MobEntity (class_1308): goals, navigation, then mobTick on each AI tick.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    private final class_1408 navigation = new class_1408(this);

    protected class_1308(class_1299<?> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    protected void method_5959() {}
    protected void method_5958(class_3218 world) {}
    public class_1408 method_5942() { return navigation; }
    /**
     * maxYaw and maxPitch are ignored here; Minecraft limits each turn by them.
     */
    public void method_5951(class_1297 target, float maxYaw, float maxPitch) { field_6241 = (float) Math.toDegrees(Math.atan2(target.z - z, target.x - x)) - 90; }

    @Override
    protected final void method_6023() {
        field_6201.tick();
        navigation.tick();
        method_5958((class_3218) world);
    }
}
