package bramelia.laceration.enchantment;

import bramelia.laceration.registry.LacerationItems;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1887;

/**
 * Puncture. Like every blood enchantment it excludes the others, and only the needle accepts it.
 */
public class NeedleEnchantment extends BloodEnchantment {
    public NeedleEnchantment(class_1887.class_1888 weight, class_1304... slotTypes) {
        super(weight, slotTypes);
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        // Only the needle matches here, so the glaive and the serrated cleaver refuse Puncture.
        return stack.method_31574(LacerationItems.BLOODWOVEN_NEEDLE);
    }
}
