// Stand-in for Minecraft's FelineEntityRenderState (class_10024).
package net.minecraft;

public class class_10024 extends class_10042 {}
