// Stand-in for Minecraft's Items (class_1802): the items the mod names.
package net.minecraft;

public class class_1802 {
    /**
     * Bare objects here, not registered items with ids.
     */
    public static final class_1792 field_8162 = new class_1792(), field_8429 = new class_1792(), field_8209 = new class_1792(),
            field_8373 = new class_1792(), field_8509 = new class_1792(), field_8726 = new class_1792(), field_8544 = new class_1792(),
            field_8046 = new class_1792(), field_8176 = new class_1792(), field_8389 = new class_1792(), field_8261 = new class_1792(),
            field_8748 = new class_1792(), field_8347 = new class_1792(), field_8504 = new class_1792(), field_8752 = new class_1792(),
            field_8103 = new class_1792();
}
