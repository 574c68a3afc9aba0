// Stand-in for Minecraft's Box (class_238).
package net.minecraft;

public record class_238(class_243 min, class_243 max) {
    public class_238 method_1014(double d) { return new class_238(min.method_1031(-d, -d, -d), max.method_1031(d, d, d)); }

    public boolean intersects(class_238 o) {
        return min.x() < o.max.x() && max.x() > o.min.x() && min.y() < o.max.y() && max.y() > o.min.y() && min.z() < o.max.z() && max.z() > o.min.z();
    }
}
