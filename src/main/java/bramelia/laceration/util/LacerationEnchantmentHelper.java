package bramelia.laceration.util;

import bramelia.laceration.cca.BloodWeaponComponent;
import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.entity.BloodDaggerEntity;
import bramelia.laceration.entity.BloodWeaponEntity;
import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationEnchantments;
import bramelia.laceration.registry.LacerationEntities;
import bramelia.laceration.registry.LacerationItems;
import bramelia.laceration.registry.LacerationParticles;
import bramelia.laceration.registry.LacerationSoundEvents;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_3532;
import net.minecraft.class_5253;
import net.minecraft.class_5819;

public class LacerationEnchantmentHelper {
    /***
     * This method will return a boolean if this item is enchanted or not.
     * @param stack Item Stack parameter
     * @return boolean of whether this item is enchanted or not
     */
    public static boolean enchanted(class_1799 stack) {
        // Only the five laceration enchantments count. An item with vanilla enchantments alone
        // returns false.
        if (hasBloodfeast(stack)) {
            return true;
        }
        if (hasSanguineLunge(stack)) {
            return true;
        }
        if (hasPuncture(stack)) {
            return true;
        }
        if (hasScarletMark(stack)) {
            return true;
        }
        if (hasMarkingPrey(stack)) {
            return true;
        }
        return false;
    }

    /***
     * This method will return a boolean if the item is fully charged.
     * @param player Player parameter
     * @param stack Item Stack parameter
     * @return boolean of whether the item is charged or not
     */
    public static boolean canUse(class_1657 player, class_1799 stack) {
        // Charges must equal the maximum exactly, and the first matching enchantment decides. A
        // Bloodfeast-only stack has no branch here and returns false.
        if (hasSanguineLunge(stack)) {
            if (LacerationComponents.BLOOD_COMPONENT.get(player).sanguineLungeCharge == BloodWeaponComponent.MAX_SANGUINE_LUNGE_CHARGE) {
                return true;
            }
        }
        if (hasPuncture(stack)) {
            if (LacerationComponents.BLOOD_COMPONENT.get(player).punctureCharge == BloodWeaponComponent.MAX_PUNCTURE_CHARGE) {
                return true;
            }
        }
        if (hasScarletMark(stack)) {
            if (LacerationComponents.BLOOD_COMPONENT.get(player).scarletMarkCharge == BloodWeaponComponent.MAX_SCARLET_MARK_CHARGE) {
                return true;
            }
        }
        if (hasMarkingPrey(stack)) {
            if (LacerationComponents.BLOOD_COMPONENT.get(player).markingPreyCharge == BloodWeaponComponent.MAX_MARKING_PREY_CHARGE) {
                return true;
            }
        }
        return false;
    }

    /***
     * This method will return an int of the max enchant charge of that item
     * @param player Player parameter
     * @param stack Item Stack parameter
     * @return int of the max enchant charge for the item
     */
    public static int getMaxEnchantCharge(class_1657 player, class_1799 stack) {
        // The first match wins, in this order: Bloodfeast, Sanguine Lunge, Puncture, Scarlet Mark,
        // Marking Prey. A stack with several enchantments reports only the first.
        if (hasBloodfeast(stack)) {
            return BloodWeaponComponent.MAX_BLOODFEAST_CHARGE;
        }
        if (hasSanguineLunge(stack)) {
            return BloodWeaponComponent.MAX_SANGUINE_LUNGE_CHARGE;
        }
        if (hasPuncture(stack)) {
            return BloodWeaponComponent.MAX_PUNCTURE_CHARGE;
        }
        if (hasScarletMark(stack)) {
            return BloodWeaponComponent.MAX_SCARLET_MARK_CHARGE;
        }
        if (hasMarkingPrey(stack)) {
            return BloodWeaponComponent.MAX_MARKING_PREY_CHARGE;
        }
        // Returns 0 for a stack with none of the five, so any caller dividing a charge by this
        // must handle 0.
        return 0;
    }

    /***
     * This method will return an int of the current enchant charge of that item
     * @param player Player parameter
     * @param stack Item Stack parameter
     * @return int of the current enchant charge for the item
     */
    public static int getEnchantCharge(class_1657 player, class_1799 stack) {
        // Uses the same check order as getMaxEnchantCharge, so the charge and the maximum always
        // describe the same enchantment.
        if (hasBloodfeast(stack)) {
            return LacerationComponents.BLOOD_COMPONENT.get(player).bloodfeastCharge;
        }
        if (hasSanguineLunge(stack)) {
            return LacerationComponents.BLOOD_COMPONENT.get(player).sanguineLungeCharge;
        }
        if (hasPuncture(stack)) {
            return LacerationComponents.BLOOD_COMPONENT.get(player).punctureCharge;
        }
        if (hasScarletMark(stack)) {
            return LacerationComponents.BLOOD_COMPONENT.get(player).scarletMarkCharge;
        }
        if (hasMarkingPrey(stack)) {
            return LacerationComponents.BLOOD_COMPONENT.get(player).markingPreyCharge;
        }
        // With no laceration enchantment both this and the maximum are 0.
        return 0;
    }

    /***
     * This method will return an int of the max enchant charge of that item.
     * @param player Player parameter
     * @param stack Item Stack parameter
     * @return int of the max enchant charge for the item
     */
    public static int getEnchantMaxCharge(class_1657 player, class_1799 stack) {
        if (hasBloodfeast(stack)) {
            return BloodWeaponComponent.MAX_BLOODFEAST_CHARGE;
        }
        if (hasSanguineLunge(stack)) {
            return BloodWeaponComponent.MAX_SANGUINE_LUNGE_CHARGE;
        }
        if (hasPuncture(stack)) {
            return BloodWeaponComponent.MAX_PUNCTURE_CHARGE;
        }
        if (hasScarletMark(stack)) {
            return BloodWeaponComponent.MAX_SCARLET_MARK_CHARGE;
        }
        if (hasMarkingPrey(stack)) {
            return BloodWeaponComponent.MAX_MARKING_PREY_CHARGE;
        }
        return 0;
    }

    /***
     * This method will return a color depending on which enchant the item has.
     * The parameter cd allows you to get a darker version of the color.
     * @param stack Item Stack parameter
     * @param cd Allows for a darker version of the color
     * @return An ARGB color value.
     */
    public static int getColor(class_1799 stack, boolean cd) {
        // Every color has alpha 255. Sanguine Lunge and Puncture share the same pair of colors.
        if (hasBloodfeast(stack)) {
            return cd ? class_5253.class_5254.method_27764(255, 137, 56, 67)
                    : class_5253.class_5254.method_27764(255, 255, 104, 122);
        }
        if (hasSanguineLunge(stack)) {
            return cd ? class_5253.class_5254.method_27764(255, 145, 45, 51)
                    : class_5253.class_5254.method_27764(255, 211, 67, 74);
        }
        if (hasPuncture(stack)) {
            return cd ? class_5253.class_5254.method_27764(255, 145, 45, 51)
                    : class_5253.class_5254.method_27764(255, 211, 67, 74);
        }
        if (hasScarletMark(stack)) {
            return cd ? class_5253.class_5254.method_27764(255, 104, 42, 62)
                    : class_5253.class_5254.method_27764(255, 255, 0, 110);
        }
        if (hasMarkingPrey(stack)) {
            return cd ? class_5253.class_5254.method_27764(255, 96, 28, 38)
                    : class_5253.class_5254.method_27764(255, 224, 71, 135);
        }
        // 0 as ARGB is fully transparent black, so a stack without a laceration enchantment draws
        // nothing visible.
        return 0;
    }

    /***
     * This method will return a boolean if there is an enchant on the item
     * @param stack Item Stack parameter
     * @return boolean of whether or not there is Sanguine Lunge on the item
     */
    public static boolean hasSanguineLunge(class_1799 stack) {
        // The returned level is 0 when the enchantment is absent, so any level of 1 or more counts
        // as present.
        return class_1890.method_8225(LacerationEnchantments.LUNGE, stack) != 0;
    }

    /***
     * This method will return a boolean if there is an enchant on the item
     * @param stack Item Stack parameter
     * @return boolean of whether or not there is Puncture on the item
     */
    public static boolean hasPuncture(class_1799 stack) {
        return class_1890.method_8225(LacerationEnchantments.PUNCTURE, stack) != 0;
    }

    /***
     * This method will return a boolean if there is an enchant on the item
     * @param stack Item Stack parameter
     * @return boolean of whether or not there is Bloodfeast on the item
     */
    public static boolean hasBloodfeast(class_1799 stack) {
        return class_1890.method_8225(LacerationEnchantments.BLOODFEAST, stack) != 0;
    }

    /***
     * This method will return a boolean if there is an enchant on the item
     * @param stack Item Stack parameter
     * @return boolean of whether or not there is Scarlet Mark on the item
     */
    public static boolean hasScarletMark(class_1799 stack) {
        return class_1890.method_8225(LacerationEnchantments.SCARLET_MARK, stack) != 0;
    }

    /***
     * This method will return a boolean if there is an enchant on the item
     * @param stack Item Stack parameter
     * @return boolean of whether or not there is Marking Prey on the item
     */
    public static boolean hasMarkingPrey(class_1799 stack) {
        return class_1890.method_8225(LacerationEnchantments.MARKING_PREY, stack) != 0;
    }

    /***
     * This method is used for sanguine lunge.
     * Makes the player lunge.
     * Spawns blood particles around the player.
     * Sets lunging ticks to 10.
     * Sets the enchant cost.
     * Outside creative mode, puts the glaive and Sanguine Lunge on cooldown.
     * @param user Player parameter
     * @param hand Player hand parameter
     */
    public static void useSanguineLunge(class_1657 user, class_1268 hand) {
        user.method_6104(hand);
        user.method_5998(hand);
        float yaw = user.method_36454();
        float pitch = user.method_36455();
        // 0.017453292F is pi/180, so yaw and pitch go from degrees to radians. The vector has
        // length 1 at any angle: yaw 0 and pitch 0 give (0, 0, 1), and pitch 90 gives (0, -1, 0).
        float x = -class_3532.method_15374(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
        float y = -class_3532.method_15374(pitch * 0.017453292F);
        float z = class_3532.method_15362(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
        // Because the direction is unit length, speed is the full size of the push. At yaw 0 and
        // pitch 0 that is (0, 0, 1.5).
        float speed = 1.5F;
        user.method_5762(x * speed, y * speed, z * speed);
        user.method_5783(LacerationSoundEvents.SANGUINE_LUNGE, 0.5f, 1f);
        class_5819 random = user.method_37908().field_9229;
        // Particles around the player
        for (int i = 0; i < 7; i++) {
            // Offsets are whole random steps divided by 2.0 or 3.0 in floating point, so they land
            // on half-block or third-block steps. Integer division here would collapse most
            // offsets to 0.
            user.method_37908().method_8466(LacerationParticles.BLOOD, true,
                    user.method_23317() + random.method_39332(-1, 1) / 2.0,
                    user.method_23318() + 0.5 + random.method_39332(-2, 2) / 3.0,
                    user.method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
            user.method_37908().method_8466(LacerationParticles.BLOOD_ALT, true,
                    user.method_23317() + random.method_39332(-1, 1) / 2.0,
                    user.method_23318() + 0.5 + random.method_39332(-2, 2) / 3.0,
                    user.method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
        }
        LacerationComponents.BLOOD_COMPONENT.get(user).setLungingTicks(10);
        // Sanguine Lunge sets an enchant cost of 7, and Puncture sets 6.
        LacerationComponents.BLOOD_COMPONENT.get(user).setEnchantCost(7);
        // The cooldowns and, in the other abilities, the self-damage are skipped when method_7337
        // is true, matching the creative exception in the method comments.
        if (!user.method_7337()) {
            // The item cooldown lasts 10 ticks, the same as the lunging ticks set above.
            user.method_7357().method_7906(LacerationItems.BLOODTASSLE_GLAIVE, 10);
            LacerationComponents.BLOOD_COMPONENT.get(user).setSanguineLungeCooldown();
        }
    }

    /***
     * This method is used for puncture.
     * Makes the player move forward slightly.
     * Sets puncture ticks to 10.
     * Sets the enchant cost.
     * Outside creative mode, puts the needle and Puncture on cooldown.
     * @param user Player parameter
     * @param hand Player hand parameter
     */
    public static void usePuncture(class_1657 user, class_1268 hand) {
        user.method_6104(hand);
        user.method_5998(hand);
        float yaw = user.method_36454();
        float pitch = user.method_36455();
        float x = -class_3532.method_15374(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
        float y = -class_3532.method_15374(pitch * 0.017453292F);
        float z = class_3532.method_15362(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
        // Half the lunge's 1.5, using the same unit direction, so Puncture moves the player a
        // shorter step.
        float speed = 0.75F;
        user.method_5762(x * speed, y * speed, z * speed);
        user.method_5783(LacerationSoundEvents.LACERATION_DAMAGE, 0.5f, 1f);
        LacerationComponents.BLOOD_COMPONENT.get(user).setPunctureTicks(10);
        LacerationComponents.BLOOD_COMPONENT.get(user).setEnchantCost(6);
        if (!user.method_7337()) {
            user.method_7357().method_7906(LacerationItems.BLOODWOVEN_NEEDLE, 10);
            LacerationComponents.BLOOD_COMPONENT.get(user).setPunctureCooldown();
        }
    }

    /***
     * This method is used for scarlet mark.
     * This method will spawn blood particles around the player.
     * Shoots three blood daggers.
     * Outside creative mode, damages the player and puts Scarlet Mark on cooldown.
     * @param user Player parameter
     * @param world World parameter
     * @param hand Player hand parameter
     */
    public static void useScarletMark(class_1657 user, class_1937 world, class_1268 hand) {
        user.method_6104(hand);
        user.method_5998(hand);
        class_5819 random = world.field_9229;
        for (int i = 0; i < 15; i++) {
            world.method_8466(LacerationParticles.BLOOD, true,
                    user.method_23317() + random.method_39332(-1, 1) / 2.0,
                    user.method_23318() + 0.5 + random.method_39332(-2, 2) / 3.0,
                    user.method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
            world.method_8466(LacerationParticles.BLOOD_ALT, true,
                    user.method_23317() + random.method_39332(-1, 1) / 2.0,
                    user.method_23318() + 0.5 + random.method_39332(-2, 2) / 3.0,
                    user.method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
        }
        // Daggers are created only when method_8608 is false. The particles above run on both
        // branches.
        if (!world.method_8608()) {
            for (int j = 0; j < 3; j++) {
                BloodDaggerEntity bloodDaggerEntity = new BloodDaggerEntity(LacerationEntities.BLOOD_DAGGER, world);
                // Daggers start 0.45 below the method_23320 height at the player's x and z.
                bloodDaggerEntity.method_23327(user.method_23317(), user.method_23320() - 0.45, user.method_23321());
                bloodDaggerEntity.method_7432(user);
                // The three daggers fan out from the facing yaw: j = 0, 1, 2 give yaw - 20, yaw
                // and yaw + 20 degrees. All share the player's pitch and a speed of 1.5.
                bloodDaggerEntity.method_24919(user, user.method_36455(), (user.method_36454() - 20) + (20 * j), 0.0F, 1.5F, 0.0F);
                world.method_8649(bloodDaggerEntity);
            }
        }
        if (!user.method_7337()) {
            // Scarlet Mark costs the caster 6.0 BLEED damage, the same as Marking Prey.
            user.method_5643(LacerationDamageTypes.source(world, LacerationDamageTypes.BLEED, user), 6.0F);
            LacerationComponents.BLOOD_COMPONENT.get(user).setScarletMarkCooldown();
        }
    }

    /***
     * This method is used for marking prey.
     * This method will spawn blood particles around the player.
     * Shoots a blood weapon entity.
     * Outside creative mode, damages the player and puts Marking Prey on cooldown.
     * @param user Player parameter
     * @param world World parameter
     * @param hand Player hand parameter
     */
    public static void useMarkingPrey(class_1657 user, class_1937 world, class_1268 hand) {
        user.method_6104(hand);
        // The stack returned here is kept and handed to the spawned weapon entity.
        class_1799 stack = user.method_5998(hand);
        class_5819 random = world.field_9229;
        for (int i = 0; i < 15; i++) {
            world.method_8466(LacerationParticles.BLOOD, true,
                    user.method_23317() + random.method_39332(-1, 1) / 2.0,
                    user.method_23318() + 0.5 + random.method_39332(-2, 2) / 3.0,
                    user.method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
            world.method_8466(LacerationParticles.BLOOD_ALT, true,
                    user.method_23317() + random.method_39332(-1, 1) / 2.0,
                    user.method_23318() + 0.5 + random.method_39332(-2, 2) / 3.0,
                    user.method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
        }
        // The blood weapon is only spawned when method_8608 is false, and it carries the stack
        // taken from the used hand.
        if (!world.method_8608()) {
            BloodWeaponEntity bloodWeaponEntity = new BloodWeaponEntity(LacerationEntities.BLOOD_WEAPON, world, stack);
            bloodWeaponEntity.method_23327(user.method_23317(), user.method_23320() - 0.45, user.method_23321());
            bloodWeaponEntity.method_7432(user);
            bloodWeaponEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, 2.0F, 0.0F);
            world.method_8649(bloodWeaponEntity);
        }
        if (!user.method_7337()) {
            user.method_5643(LacerationDamageTypes.source(world, LacerationDamageTypes.BLEED, user), 6.0F);
            LacerationComponents.BLOOD_COMPONENT.get(user).setMarkingPreyCooldown();
        }
    }

    /***
     * Enchants an item with a random laceration enchant
     * @param world World parameter (unused)
     * @param random RNG parameter (used for choosing an enchant)
     * @param itemStack The stack that will be enchanted
     * @return The enchanted item stack
     */
    public static class_1799 randomlyEnchant(class_1937 world, class_5819 random, class_1799 itemStack) {
        // The stack is copied, so the passed-in stack is left unenchanted.
        class_1799 newStack = itemStack.method_7972();
        // Every index this draw can return must exist in ENCHANTMENTS. The enchantment is always
        // added at level 1.
        int i = random.method_39332(0, 4);
        newStack.method_7978(LacerationEnchantments.ENCHANTMENTS.get(i), 1);
        return newStack;
    }
}
