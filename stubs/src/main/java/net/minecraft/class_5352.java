// Stand-in for Minecraft's ResourcePackSource (class_5352): built-in.
package net.minecraft;

public interface class_5352 {
    class_5352 field_25348 = new class_5352() {};
}
