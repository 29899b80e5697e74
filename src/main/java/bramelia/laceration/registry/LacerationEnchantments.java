/*
 * Registers five enchantments in class_7923.field_41176 under laceration identifiers, all built
 * with the same class_1887.class_1888.field_9088 and class_1304.field_6173 arguments, and gathers
 * them into a shared list. The registrations run when the interface initializes, but the list is
 * filled only by registerLacerationEnchantments.
 */
package bramelia.laceration.registry;

import java.util.ArrayList;
import java.util.List;

import bramelia.laceration.enchantment.BloodEnchantment;
import bramelia.laceration.enchantment.BloodfeastEnchantment;
import bramelia.laceration.enchantment.GlaiveEnchantment;
import bramelia.laceration.enchantment.NeedleEnchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public interface LacerationEnchantments {
    /**
     * This list is public and mutable, and stays empty until registerLacerationEnchantments runs;
     * after that it holds the five constants in declaration order.
     */
    List<class_1887> ENCHANTMENTS = new ArrayList<>();
    class_1887 BLOODFEAST = register("bloodfeast", new BloodfeastEnchantment(class_1887.class_1888.field_9088, class_1304.field_6173));
    class_1887 PUNCTURE = register("puncture", new NeedleEnchantment(class_1887.class_1888.field_9088, class_1304.field_6173));
    class_1887 LUNGE = register("lunge", new GlaiveEnchantment(class_1887.class_1888.field_9088, class_1304.field_6173));
    class_1887 SCARLET_MARK = register("scarlet_mark", new BloodEnchantment(class_1887.class_1888.field_9088, class_1304.field_6173));
    /**
     * This is a separate BloodEnchantment instance from SCARLET_MARK, so the two ids map to
     * distinct objects.
     */
    class_1887 MARKING_PREY = register("marking_prey", new BloodEnchantment(class_1887.class_1888.field_9088, class_1304.field_6173));

    private static class_1887 register(String name, class_1887 enchantment) {
        return class_2378.method_10230(class_7923.field_41176, new class_2960("laceration", name), enchantment);
    }
    /**
     * Calling this initializes the interface first, so every constant is registered before it is
     * added; each further call appends all five again.
     */
    static void registerLacerationEnchantments() {
        ENCHANTMENTS.add(BLOODFEAST);
        ENCHANTMENTS.add(PUNCTURE);
        ENCHANTMENTS.add(LUNGE);
        ENCHANTMENTS.add(SCARLET_MARK);
        ENCHANTMENTS.add(MARKING_PREY);
    }
}
