/*
 * Reacts to each hit its holder lands. If a player struck a living target while that player's
 * bloodfeast meter sits exactly at its maximum, it heals 4 health, plays the bloodfeast sound at
 * full volume and pitch, and puts the meter back on cooldown through the per-player blood
 * component.
 */
package bramelia.laceration.enchantment;

import bramelia.laceration.cca.BloodWeaponComponent;
import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.registry.LacerationSoundEvents;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1887;

/**
 * A hit on a living target with a full bloodfeast meter heals the player and empties the meter.
 */
public class BloodfeastEnchantment extends BloodEnchantment {
    public BloodfeastEnchantment(class_1887.class_1888 weight, class_1304... slotTypes) {
        super(weight, slotTypes);
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level) {
        // Equality, not at-least: any charge short of the maximum skips the heal entirely.
        if (user instanceof class_1657 player && target instanceof class_1309
                && LacerationComponents.BLOOD_COMPONENT.get(player).bloodfeastCharge == BloodWeaponComponent.MAX_BLOODFEAST_CHARGE) {
            player.method_6025(4.0F);
            player.method_5783(LacerationSoundEvents.BLOODFEAST, 1.0F, 1.0F);
            LacerationComponents.BLOOD_COMPONENT.get(player).setBloodfeastCooldown();
        }
    }
}
