/*
 * Keeps a fixed, immutable set of item constants and answers whether a given item is in it, which
 * decides if an item counts as food a cat may steal.
 */
package FoodsThatCatMightSteal;

import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public class FoodsThatCatMightSteal {
    // Raw and cooked fish and meats
    private static final Set<class_1792> FOODS = Set.of(
            class_1802.field_8429, class_1802.field_8373, class_1802.field_8209, class_1802.field_8509,
            class_1802.field_8726, class_1802.field_8544, class_1802.field_8046, class_1802.field_8176,
            class_1802.field_8389, class_1802.field_8261, class_1802.field_8748, class_1802.field_8347,
            class_1802.field_8504, class_1802.field_8752);

    /**
     * Membership uses the set built by Set.of, so field_8103 gives false and a null item throws
     * NullPointerException rather than returning false.
     */
    public static boolean contains(class_1792 item) {
        return FOODS.contains(item);
    }
}
