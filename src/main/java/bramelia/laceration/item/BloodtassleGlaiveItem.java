/*
 * A melee weapon whose stats come from a fixed modifier map returned for the main hand, and whose
 * right-click casts one blood ability. method_7836 first asks LacerationEnchantmentHelper.canUse,
 * then picks Sanguine Lunge, Scarlet Mark or Marking Prey in that order; Sanguine Lunge only
 * starts a held use, and the lunge fires from method_7840 when the hold ends. On the client the
 * item bar shows the local player's enchantment charge.
 */
package bramelia.laceration.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes;

import bramelia.laceration.util.LacerationEnchantmentHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3468;
import net.minecraft.class_3532;
import net.minecraft.class_5134;
import net.minecraft.class_5150;
import net.minecraft.class_5253;

public class BloodtassleGlaiveItem extends class_1829 implements class_5150 {
    private final Multimap<class_1320, class_1322> attributeModifiers;

    // Adds special attack stats to the weapon
    public BloodtassleGlaiveItem(class_1792.class_1793 settings) {
        // The parent gets zero damage and speed; the real values come from the map below, which
        // method_7844 returns instead.
        super(class_1834.field_22033, 0, 0.0f, settings);
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // Additive modifiers: from a player's base of 1 attack damage and 4 attack speed, holding
        // it gives 8.5 damage and 1.3 attacks per second, plus 0.5 attack range.
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Tool modifier", 7.5d, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Tool modifier", -2.7F, class_1322.class_1323.field_6328));
        builder.put(ReachEntityAttributes.ATTACK_RANGE, new class_1322("Tool modifier", 0.5, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
    }

    // Apply all the attributes and modifiers to the weapon stack
    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // Only the main hand receives the map; every other slot uses the parent's modifiers.
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8951;
    }

    public int method_7881(class_1799 stack) {
        // 64000 ticks (over 53 minutes) works as an open-ended hold; method_7840 measures hold
        // length against it.
        return 64000;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        super.method_7852(world, user, stack, remainingUseTicks);
    }

    // Controling Scarlet Mark and Marking Prey activation
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (!LacerationEnchantmentHelper.canUse(user, stack)) {
            return class_1271.method_22431(stack);
        } else {
            if (LacerationEnchantmentHelper.hasSanguineLunge(stack)) {
                // Sanguine Lunge takes precedence and only begins the hold; nothing fires until it
                // ends.
                user.method_6019(hand);
            } else if (LacerationEnchantmentHelper.hasScarletMark(stack)) {
                LacerationEnchantmentHelper.useScarletMark(user, world, hand);
            } else if (LacerationEnchantmentHelper.hasMarkingPrey(stack)) {
                LacerationEnchantmentHelper.useMarkingPrey(user, world, hand);
            }
            // Counted whenever canUse passed, even if the stack has none of the three abilities.
            user.method_7259(class_3468.field_15372.method_14956(this));
            return class_1271.method_22427(stack);
        }
    }

    // Controlling Sanguine Lunge activation conditions
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 playerEntity) {
            if (LacerationEnchantmentHelper.hasSanguineLunge(stack)) {
                // Held ticks are method_7881 minus remainingUseTicks: ending with 63985 remaining
                // means 15 ticks and the lunge fires, with 63992 only 8 and nothing happens; an
                // offhand class_1819 also blocks it.
                if (this.method_7881(stack) - remainingUseTicks > 10 && !(user.method_6079().method_7909() instanceof class_1819)) {
                    LacerationEnchantmentHelper.useSanguineLunge(playerEntity, playerEntity.method_6058());
                }
            }
        }
    }

    // Magic Enchantment effect
    @Environment(EnvType.CLIENT)
    public boolean method_31567(class_1799 stack) {
        // Shown only when a client player exists and LacerationEnchantmentHelper.enchanted accepts
        // the stack.
        if (class_310.method_1551().field_1724 != null) {
            return LacerationEnchantmentHelper.enchanted(stack);
        }
        return false;
    }

    // Charging spell effect
    @Environment(EnvType.CLIENT)
    public int method_31571(class_1799 stack) {
        if (class_310.method_1551().field_1724 == null) {
            return class_5253.class_5254.method_27764(255, 211, 67, 74);
        } else {
            class_1657 playerEntity = class_310.method_1551().field_1724;
            // The flag given to getColor is true while the local player's charge differs from its
            // maximum.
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
            // Step runs 0 to 13: with charge 5 of 10, i = round(13 - 6.5) = 7 and the step is 13 -
            // 7 = 6; the clamp keeps out-of-range charges inside the bar.
            int i = Math.round(13.0f - LacerationEnchantmentHelper.getEnchantCharge(playerEntity, stack) * 13.0f / LacerationEnchantmentHelper.getMaxEnchantCharge(playerEntity, stack));
            return 13 - class_3532.method_15340(i, 0, 13);
        }
    }
}
