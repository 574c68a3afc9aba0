// Stand-in for Minecraft's Entity (class_1297): position, velocity, box, world, random and tracked data.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    public final class_1299<?> type;
    protected final class_2945 field_6011;
    public final class_1937 world;
    public double x, y, z;
    public class_243 velocity = new class_243(0, 0, 0);
    public float field_6004, pitch;
    public boolean onGround = true, touchingWater, sneaking, removed;
    private final UUID uuid = UUID.randomUUID();
    private final class_5819 random = new class_5819();

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        field_6011 = builder.tracker;
    }

    protected void method_5693(class_2945.class_9222 builder) {}
    /**
     * Empty here, where Minecraft's entity tick does its base per-tick work.
     */
    public void method_5773() {}
    public class_2945 method_5841() { return field_6011; }
    public class_1937 method_73183() { return world; }
    public class_243 method_73189() { return new class_243(x, y, z); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_18798() { return velocity; }
    public void method_60491(class_243 v) { velocity = velocity.method_1031(v.x(), v.y(), v.z()); }
    public float method_36455() { return pitch; }
    public boolean method_24828() { return onGround; }
    public boolean method_5765() { return false; }
    public boolean method_5624() { return false; }
    public boolean method_5681() { return touchingWater; }
    public boolean method_5799() { return touchingWater; }
    public boolean method_5805() { return !removed; }
    public class_5819 method_59922() { return random; }
    public UUID method_5667() { return uuid; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_5858(class_1297 other) { return method_5649(other.x, other.y, other.z); }
    public boolean method_24516(class_1297 other, double radius) { return method_5858(other) < radius * radius; }

    public boolean method_43259(class_1297 other, double horizontal, double vertical) {
        double dx = x - other.x, dz = z - other.z;
        return dx * dx + dz * dz < horizontal * horizontal && Math.abs(y - other.y) < vertical;
    }

    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    /**
     * Same 0.6 by 0.7 box for every entity, where Minecraft sizes it from the entity type.
     */
    public class_238 method_5829() { return new class_238(new class_243(x - 0.3, y, z - 0.3), new class_243(x + 0.3, y + 0.7, z + 0.3)); }
    /**
     * Records only the sound's id in the world's events; volume and pitch are ignored.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) { world.events.add(sound.id()); }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
