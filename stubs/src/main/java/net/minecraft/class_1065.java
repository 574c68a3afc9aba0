// Stand-in for Minecraft's DefaultClientResourcePackProvider (class_1065).
package net.minecraft;

public class class_1065 extends class_7678 {}
