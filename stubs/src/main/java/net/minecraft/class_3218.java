// Stand-in for Minecraft's ServerWorld (class_3218).
package net.minecraft;

public class class_3218 extends class_1937 {
    /**
     * Returns the requested count, whereas Minecraft returns how many players the particles were
     * sent to.
     */
    public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        events.add(particle.toString());
        return count;
    }
}
