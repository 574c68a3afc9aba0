// Stand-in for Minecraft's LivingEntity (class_1309): rotations, health, hands, jump and a simple move with gravity.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    public float field_6220, field_6283, field_6259, field_6241;
    private float health = 10;
    public class_1799 mainHand = class_1799.field_8037, offHand = class_1799.field_8037;

    protected class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    public void method_56078(class_3414 sound) { method_5783(sound, 1, 1); }
    public boolean method_6082(double x, double y, double z, boolean particleEffects) { setPos(x, y, z); return true; }
    public boolean method_6109() { return false; }
    public boolean method_6113() { return false; }
    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6079() { return offHand; }
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }
    public void method_6043() { velocity = new class_243(velocity.x(), 0.42, velocity.z()); }
    public float method_6032() { return health; }
    /**
     * A fixed cap of 10 here, where Minecraft reads the max health attribute.
     */
    public final float method_6063() { return 10; }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
    public void method_6025(float amount) { method_6033(health + amount); }
    @Override public void method_5773() { method_6007(); }
    protected void method_6023() {}

    public void method_6007() {
        method_6023();
        // Floor is y 0; world blocks are never checked for collision.
        setPos(x + velocity.x(), Math.max(0, y + velocity.y()), z + velocity.z());
        onGround = y <= 0;
        velocity = new class_243(velocity.x() * 0.5, onGround ? 0 : velocity.y() - 0.08, velocity.z() * 0.5);
    }
}
