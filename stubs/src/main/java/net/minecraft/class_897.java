// Stand-in for Minecraft's EntityRenderer (class_897): a frame extracts a state, then renders it.
package net.minecraft;

public abstract class class_897<T extends class_1297, S> {
    public abstract S extract(T entity, float tickDelta);
    public abstract void render(S state, class_4587 matrices);
}
