/*
 * Registers eleven items in class_7923.field_41178 under laceration identifiers. They are three
 * weapon classes, two plain items sharing one class_1814 constant, BLOOD_VIAL and VIAL, and four
 * foods. Each item gets a fresh class_1792.class_1793 that is configured before its constructor
 * runs.
 */
package bramelia.laceration.registry;

import bramelia.laceration.item.BloodtassleGlaiveItem;
import bramelia.laceration.item.BloodwovenNeedleItem;
import bramelia.laceration.item.LacerationFoodComponents;
import bramelia.laceration.item.LacerationFoodItem;
import bramelia.laceration.item.SerratedCleaverItem;
import bramelia.laceration.item.VialItem;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public interface LacerationItems {
    /**
     * All three weapons receive method_7889(1) on their settings.
     */
    class_1792 SERRATED_CLEAVER = register("serrated_cleaver", new SerratedCleaverItem(new class_1792.class_1793().method_7889(1)));
    class_1792 BLOODTASSLE_GLAIVE = register("bloodtassle_glaive", new BloodtassleGlaiveItem(new class_1792.class_1793().method_7889(1)));
    class_1792 BLOODWOVEN_NEEDLE = register("bloodwoven_needle", new BloodwovenNeedleItem(new class_1792.class_1793().method_7889(1)));

    class_1792 SHIFTY_SCHEMATIC = register("shifty_schematic", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
    class_1792 MYSTERIOUS_METAL = register("mysterious_metal", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));

    /**
     * This is a plain class_1792, while VIAL below uses VialItem.
     */
    class_1792 BLOOD_VIAL = register("blood_vial", new class_1792(new class_1792.class_1793()));
    class_1792 VIAL = register("vial", new VialItem(new class_1792.class_1793()));
    /**
     * Reading LacerationFoodComponents constants here initializes that class first, so its
     * components exist before these items are built. Every food item shares the LacerationFoodItem
     * class and differs only in its component.
     */
    class_1792 GILDED_HEMATOGEN = register("gilded_hematogen", new LacerationFoodItem(new class_1792.class_1793().method_19265(LacerationFoodComponents.GILDED_HEMATOGEN)));

    class_1792 HEMATOGEN = register("hematogen", new LacerationFoodItem(new class_1792.class_1793().method_19265(LacerationFoodComponents.HEMATOGEN)));
    class_1792 BLOOD_PUDDING = register("blood_pudding", new LacerationFoodItem(new class_1792.class_1793().method_19265(LacerationFoodComponents.BLOOD_PUDDING)));
    class_1792 BLOODY_STEW = register("bloody_stew", new LacerationFoodItem(new class_1792.class_1793().method_19265(LacerationFoodComponents.BLOODY_STEW)));


    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_43902("laceration", name), item);
    }

    /**
     * The body is empty; calling it initializes the interface and so runs all eleven
     * registrations.
     */
    static void registerLacerationItems() {}
}
