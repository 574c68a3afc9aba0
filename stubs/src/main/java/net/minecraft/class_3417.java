// Stand-in for Minecraft's SoundEvents (class_3417): the sounds the mod names.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_16438 = new class_3414("entity.cat.beg_for_food"), field_14879 = new class_3414("entity.enderman.teleport"),
            field_14741 = new class_3414("entity.cat.purr"), field_42577 = new class_3414("block.decorated_pot.break"),
            field_15051 = new class_3414("entity.cat.ambient"), field_16439 = new class_3414("entity.cat.eat");
}
