/*
 * Enchantment type tied to the mod's two blood weapons: method_8192 accepts only
 * BLOODTASSLE_GLAIVE or BLOODWOVEN_NEEDLE stacks, method_8193 always answers true, and method_8180
 * refuses pairing with any other BloodEnchantment.
 */
package bramelia.laceration.enchantment;

import bramelia.laceration.registry.LacerationItems;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class BloodEnchantment extends class_1887 {
    public BloodEnchantment(class_1887.class_1888 weight, class_1304... slotTypes) {
        super(weight, class_1886.field_23747, slotTypes);
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_31574(LacerationItems.BLOODTASSLE_GLAIVE) || stack.method_31574(LacerationItems.BLOODWOVEN_NEEDLE);
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    @Override
    protected boolean method_8180(class_1887 other) {
        // Tested by type rather than identity, so each BloodEnchantment instance, of any subclass,
        // blocks every other one.
        return !(other instanceof BloodEnchantment);
    }
}
