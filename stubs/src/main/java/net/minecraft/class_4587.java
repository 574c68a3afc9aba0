// Stand-in for Minecraft's MatrixStack (class_4587), a pose stack on JOML.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    /**
     * Each entry holds only a position matrix; Minecraft's entries also carry a normal matrix.
     */
    private final Deque<Matrix4f> stack = new ArrayDeque<>(List.of(new Matrix4f()));

    public void method_22903() { stack.push(new Matrix4f(stack.peek())); }
    public void method_22909() { stack.pop(); }
    public void method_22905(float x, float y, float z) { stack.peek().scale(x, y, z); }
    public void method_22907(Quaternionf rotation) { stack.peek().rotate(rotation); }
    public Matrix4f top() { return stack.peek(); }
    public boolean isEmpty() { return stack.size() == 1; }
}
