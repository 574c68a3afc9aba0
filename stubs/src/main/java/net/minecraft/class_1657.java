// Stand-in for Minecraft's PlayerEntity (class_1657); useItem is the server's item use with Fabric's callback.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class class_1657 extends class_1309 {
    public class_1657(class_1937 world) { super(null, world); }

    public class_1269 useItem(class_1268 hand) { return UseItemCallback.EVENT.invoker().interact(this, world, hand); }
}
