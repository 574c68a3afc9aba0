// Stand-in for Minecraft's EntityNavigation (class_1408): steers the mob straight at its target each tick.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_1297 target;
    private class_243 destination;
    private double speed;

    public class_1408(class_1308 mob) { this.mob = mob; }

    public boolean method_6337(double x, double y, double z, double speed) {
        method_6340();
        destination = new class_243(x, y, z);
        this.speed = speed;
        // Always true here; Minecraft returns false when no path to the spot is found.
        return true;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        method_6340();
        target = entity;
        this.speed = speed;
        return true;
    }

    public boolean method_6357() { return target == null && destination == null; }
    public boolean method_23966() { return !method_6357(); }

    public void method_6340() {
        target = null;
        destination = null;
    }

    void tick() {
        class_243 goal = target != null ? target.method_73189() : destination;
        if (goal == null) return;
        double dx = goal.x() - mob.x, dz = goal.z() - mob.z, distance = Math.sqrt(dx * dx + dz * dz);
        double step = distance < 1 ? 0 : Math.min(distance, speed * 0.1) / distance;
        if (step == 0) method_6340();
        mob.velocity = new class_243(dx * step, mob.velocity.y(), dz * step);
    }
}
