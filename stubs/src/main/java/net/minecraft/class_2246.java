// Stand-in for Minecraft's Blocks (class_2246): air and flower pot.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(class_1802.field_8162);
    public static final class_2248 field_10495 = new class_2248(new class_1792());
}
