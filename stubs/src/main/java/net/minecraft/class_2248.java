// Stand-in for Minecraft's Block (class_2248); item is what breaking it drops.
package net.minecraft;

public record class_2248(class_1792 item) {
    public class_2680 method_9564() { return new class_2680(this); }
}
