// Stand-in for Minecraft's FishEntity (class_1422).
package net.minecraft;

public class class_1422 extends class_1308 {
    public class_1422(class_1299<? extends class_1422> type, class_1937 world) { super(type, world); }

    /**
     * Minecraft's fish flops on land; this does not.
     */
    @Override public void method_6007() { super.method_6007(); }
}
