/*
 * A melee weapon with a fixed main-hand modifier map and no held use: method_7836 checks
 * LacerationEnchantmentHelper.canUse, then casts Puncture, Scarlet Mark or Marking Prey, in that
 * order of precedence, on right-click. The client item bar reflects the local player's enchantment
 * charge.
 */
package bramelia.laceration.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import bramelia.laceration.util.LacerationEnchantmentHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3468;
import net.minecraft.class_3532;
import net.minecraft.class_5134;
import net.minecraft.class_5150;
import net.minecraft.class_5253;

public class BloodwovenNeedleItem extends class_1829 implements class_5150 {
    private final Multimap<class_1320, class_1322> attributeModifiers;

    // Adds special attack stats to the weapon
    public BloodwovenNeedleItem(class_1792.class_1793 settings) {
        super(class_1834.field_22033, 0, 0.0f, settings);
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // Additive: from a player's base of 1 damage and 4 speed this gives 7 damage and 1.6
        // attacks per second; no range modifier is added.
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Tool modifier", 6.0, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Tool modifier", -2.4F, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
    }

    // Apply all the attributes and modifiers to the weapon stack
    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // Main hand only; other slots use the parent's modifiers.
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }

    // Controling Puncture, Scarlet Mark and Marking Prey activation
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (!LacerationEnchantmentHelper.canUse(user, stack)) {
            // When canUse refuses, the click fails and no statistic is counted.
            return class_1271.method_22431(stack);
        } else {
            // Only the first matching ability runs, so a stack with Puncture never casts the other
            // two from here.
            if (LacerationEnchantmentHelper.hasPuncture(stack)) {
                LacerationEnchantmentHelper.usePuncture(user, hand);
            } else if (LacerationEnchantmentHelper.hasScarletMark(stack)) {
                LacerationEnchantmentHelper.useScarletMark(user, world, hand);
            } else if (LacerationEnchantmentHelper.hasMarkingPrey(stack)) {
                LacerationEnchantmentHelper.useMarkingPrey(user, world, hand);
            }
            // Counted whenever canUse passed, even if no ability matched.
            user.method_7259(class_3468.field_15372.method_14956(this));
            return class_1271.method_22427(stack);
        }
    }

    // Magic Enchantment effect
    @Environment(EnvType.CLIENT)
    public boolean method_31567(class_1799 stack) {
        if (class_310.method_1551().field_1724 != null) {
            // Visible only with a client player present and a stack that
            // LacerationEnchantmentHelper.enchanted accepts.
            return LacerationEnchantmentHelper.enchanted(stack);
        }
        return false;
    }

    // Charging spell effect
    @Environment(EnvType.CLIENT)
    public int method_31571(class_1799 stack) {
        if (class_310.method_1551().field_1724 == null) {
            // Fixed ARGB color 255, 211, 67, 74 when no client player exists.
            return class_5253.class_5254.method_27764(255, 211, 67, 74);
        } else {
            class_1657 playerEntity = class_310.method_1551().field_1724;
            // Uses the local client player's charge, not the holder's; the flag is true while that
            // charge differs from its maximum.
            return LacerationEnchantmentHelper.getColor(stack, LacerationEnchantmentHelper.getEnchantCharge(playerEntity, stack) != LacerationEnchantmentHelper.getEnchantMaxCharge(playerEntity, stack));
        }
    }

    @Override
    @Environment(EnvType.CLIENT)
    public int method_31569(class_1799 stack) {
        if (class_310.method_1551().field_1724 == null) {
            return super.method_31569(stack);
        } else {
            class_1657 playerEntity = class_310.method_1551().field_1724;
            // Maps charge onto 0..13: a full charge gives i = 0 and step 13, an empty one i = 13
            // and step 0; clamping keeps odd values in range.
            int i = Math.round(13.0f - LacerationEnchantmentHelper.getEnchantCharge(playerEntity, stack) * 13.0f / LacerationEnchantmentHelper.getMaxEnchantCharge(playerEntity, stack));
            return 13 - class_3532.method_15340(i, 0, 13);
        }
    }
}
