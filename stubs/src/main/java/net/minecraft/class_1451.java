// Stand-in for Minecraft's CatEntity (class_1451): sleeping pose, variant, collar colour.
package net.minecraft;

public class class_1451 extends class_1321 {
    private boolean inSleepingPose;
    public class_6880 variant = new class_6880("minecraft:tabby");
    public class_1767 collarColor = class_1767.field_7964;

    public class_1451(class_1299<? extends class_1451> type, class_1937 world) { super(type, world); }

    /**
     * Adds no goals, where Minecraft's cat registers its AI goals here.
     */
    @Override protected void method_5959() {}
    @Override protected void method_5693(class_2945.class_9222 builder) { super.method_5693(builder); }
    @Override public void method_5958(class_3218 world) {}
    public boolean method_16086() { return inSleepingPose; }
    public void method_16088(boolean inSleepingPose) { this.inSleepingPose = inSleepingPose; }
    public class_6880 method_47843() { return variant; }
    public class_1767 method_16096() { return collarColor; }
}
