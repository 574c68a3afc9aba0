/*
 * Registers a use-item callback that, on the server only, acts on the tamed cats owned by the
 * player when the player uses either of two specific items. Each matching cat within reach of its
 * owner is sent along its path toward the owner with a sound, particles and two flags cleared.
 * Cats farther away are teleported to the player with two sounds.
 */
package DradeFen;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1451;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public class FishUseHandler implements ModInitializer {
    @Override
    public void onInitialize() {
        registerFishUseCallback();
    }

    public static void registerFishUseCallback() {
        UseItemCallback.EVENT.register((player,world,hand) -> {
            class_1799 itemStack = player.method_5998(hand);
            // Any other item returns class_1269.field_5811 at once, so other item uses are left
            // alone.
            if (itemStack.method_7909() != class_1802.field_8429 && itemStack.method_7909() != class_1802.field_8209) return class_1269.field_5811;
            // 召唤附近属于该玩家的猫：近处的走过来，远处的直接传送到玩家身边
            if (!world.method_8608()) {
                // The search box is the player's bounding box grown by 1000 on every side; the
                // predicate only repeats the class filter.
                List<class_1451> cats = world.method_8390(class_1451.class, player.method_5829().method_1014(1000), e -> e instanceof class_1451);
                for (class_1451 cat : cats) {
                    // Skips cats where method_6181 is false, or whose owner or owner UUID is null,
                    // or whose owner UUID differs from the user's; the null checks must run before
                    // equals.
                    if (!cat.method_6181()||cat.method_35057()==null||cat.method_35057().method_5667()==null||!cat.method_35057().method_5667().equals(player.method_5667())) {continue;}
                    if (cat.method_24516(cat.method_35057(), 20)) {
                        cat.method_5942().method_6335(cat.method_35057(), 1);
                        cat.method_5783(class_3417.field_16438,1,1);
                        ((class_3218)(cat.method_73183())).method_65096(class_2398.field_11224,cat.method_23317(),cat.method_23318(),cat.method_23321(),2,0,0,0,0.3);
                        // Both flags are cleared so the cat can follow the path just set.
                        cat.method_16088(false);
                        cat.method_6179(false);
                    }
                    else{
                        // The target is the player's exact position.
                        cat.method_6082(player.method_23317(), player.method_23318(), player.method_23321(), true);
                        cat.method_5783(class_3417.field_14879,1,1);
                        cat.method_5783(class_3417.field_16438,1,1);
                    }
                }
            }
            // Also returned on the client whenever a listed item is used.
            return class_1269.field_5812;


        });
    }

}
