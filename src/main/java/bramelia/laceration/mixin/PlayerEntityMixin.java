/*
 * Hooks the player's damage, attack and health methods to add the mod's weapon behaviour. Taking
 * damage charges BLOOD_COMPONENT. While a held Marking Prey stack is still charging, the attack
 * wraps swap the attribute values read, hand an empty stack to the first held-stack lookup and
 * leave the vanilla sweep call in place, and the crit and sweep effects are skipped. Once charged,
 * or without Marking Prey, crits send a blood crit packet to tracking players, play weapon sounds
 * and apply bleed, and laceration weapons replace the sweep with a blood sweep particle. A further
 * wrap lowers the max health read in method_7317 under Scarlet Mark.
 */
package bramelia.laceration.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.Objects;

import bramelia.laceration.Laceration;
import bramelia.laceration.cca.BloodWeaponComponent;
import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.item.BloodtassleGlaiveItem;
import bramelia.laceration.item.BloodwovenNeedleItem;
import bramelia.laceration.item.SerratedCleaverItem;
import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationParticles;
import bramelia.laceration.registry.LacerationSoundEvents;
import bramelia.laceration.registry.LacerationTags;
import bramelia.laceration.util.LacerationEnchantmentHelper;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The checks on markingPreyCharge here use one threshold: below MAX_MARKING_PREY_CHARGE means
 * Marking Prey is still charging. ItemRendererMixin and PlayerEntityRendererMixin use the same
 * threshold.
 */
@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 {
    /**
     * Present so the class compiles as a subclass of class_1309, which gives direct access to
     * inherited fields and methods; Mixin merges the members into class_1657 and does not run this
     * constructor.
     */
    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "method_5643", at = @At("HEAD"))
    private void chargeBloodWeapons(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Runs at HEAD, before the damage is handled, so the charge grows whatever the original
        // call then does; the amount is multiplied by 4 and truncated, e.g. 2.5 damage gives 10
        // and 0.2 gives 0.
        LacerationComponents.BLOOD_COMPONENT.get(this).chargeIfNotFull((int) (amount * 4));
    }

    @Inject(method = "method_7324", at = @At("HEAD"))
    private void applyLacerationAttackEffects(class_1297 target, CallbackInfo ci) {
        class_1799 stack = method_6047();

        // The pattern always binds, since the mixin target is class_1657; the effects below run
        // only when the held stack lacks Marking Prey or its charge has reached the maximum.
        if ((Object) this instanceof class_1657 player &&
                (!LacerationEnchantmentHelper.hasMarkingPrey(stack) || LacerationComponents.BLOOD_COMPONENT.get(player).markingPreyCharge >= BloodWeaponComponent.MAX_MARKING_PREY_CHARGE)) {

            // Evaluated at HEAD of method_7324 from the player's state before the attack is
            // processed; all nine conditions must hold, among them a class_1309 target and a
            // method_7261(0.5F) result above 0.9.
            boolean crit = ((player.method_7261(0.5F) > 0.9F) && (field_6017 > 0.0F) && (!method_24828()) && (!method_6101()) && (!method_5799()) && (!method_6059(class_1294.field_5919)) && (!method_5765()) && (target instanceof class_1309) && (!method_5624()));

            if (crit) {
                // Each player tracking the target is told to draw a blood crit around it.
                if (stack.method_31573(LacerationTags.LACERATION_WEAPON) && method_37908() instanceof class_3218) {
                    for (class_3222 tracking : PlayerLookup.tracking(target)) {
                        class_2540 buf = PacketByteBufs.create();
                        // The payload is only the target's method_5628 int, and packets go out
                        // only when running on a class_3218 world.
                        buf.writeInt(target.method_5628());
                        ServerPlayNetworking.send(tracking, Laceration.BLOOD_CRIT_PACKET, buf);
                    }
                }

                if (stack.method_7909() instanceof SerratedCleaverItem) {
                    method_5783(LacerationSoundEvents.SERRATED_CLEAVER_CRITICAL, 1.0F, 1.0F);

                    // Player targets take 0.5 damage of the mod's BLEED damage type attributed to
                    // this player, while other living targets get LacerationEffects.BLEED for 200
                    // ticks instead.
                    if (target instanceof class_1657) {
                        target.method_5643(LacerationDamageTypes.source(target.method_37908(), LacerationDamageTypes.BLEED, this), 0.5F);
                    }
                    else if (target instanceof class_1309 livingEntity) {
                        livingEntity.method_6092(new class_1293(LacerationEffects.BLEED, 200));
                    }
                }

                if (stack.method_7909() instanceof BloodtassleGlaiveItem) {
                    method_5783(LacerationSoundEvents.BLOODTASSLE_GLAIVE_CRITICAL, 1.0F, 1.0F);
                }

                if (stack.method_7909() instanceof BloodwovenNeedleItem) {
                    method_5783(LacerationSoundEvents.BLOODWOVEN_NEEDLE_CRITICAL, 1.0F, 1.0F);
                }
            }

            else if (player.method_7261(0.5F) > 0.9F && !crit && !method_5624() && method_24828() && field_5973 - field_6039 < method_6029() && stack.method_7909() instanceof BloodtassleGlaiveItem) {
                // Reached only on a non-crit hit with method_7261(0.5F) above 0.9, method_5624
                // false, method_24828 true, field_5973 - field_6039 below method_6029 and the
                // glaive held; this branch only plays the sweep sound.
                method_5783(LacerationSoundEvents.BLOODTASSLE_GLAIVE_SWEEP, 1.0F, 1.0F);
            }
        }
    }

    @WrapOperation(
            method = "method_7324",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_26825(Lnet/minecraft/class_1320;)D", ordinal = 0)
    )
    private double thrownItemAttackDamage(class_1657 player, class_1320 entityAttribute, Operation<Double> original) {
        class_1799 stack = player.method_6047();

        if (stack.method_31573(LacerationTags.BLOOD_WEAPON) && (LacerationEnchantmentHelper.hasMarkingPrey(stack) && LacerationComponents.BLOOD_COMPONENT.get(player).markingPreyCharge < BloodWeaponComponent.MAX_MARKING_PREY_CHARGE)) {
            return player.method_26826(class_5134.field_23721);
        }

        return original.call(player, entityAttribute);
    }

    @WrapOperation(
            method = "method_7279",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_26825(Lnet/minecraft/class_1320;)D")
    )
    private double thrownItemAttackSpeed(class_1657 player, class_1320 entityAttribute, Operation<Double> original) {
        class_1799 stack = player.method_6047();

        if (stack.method_31573(LacerationTags.BLOOD_WEAPON) && (LacerationEnchantmentHelper.hasMarkingPrey(stack) && LacerationComponents.BLOOD_COMPONENT.get(player).markingPreyCharge < BloodWeaponComponent.MAX_MARKING_PREY_CHARGE)) {
            return player.method_26826(class_5134.field_23723);
        }

        return original.call(player, entityAttribute);
    }

    @WrapOperation(
            method = "method_7324",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_5998(Lnet/minecraft/class_1268;)Lnet/minecraft/class_1799;", ordinal = 0)
    )
    private class_1799 preventSweeping(class_1657 player, class_1268 hand, Operation<class_1799> original) {
        if (player.method_5998(hand).method_31573(LacerationTags.BLOOD_WEAPON)
                && LacerationEnchantmentHelper.hasMarkingPrey(player.method_5998(hand))
                && LacerationComponents.BLOOD_COMPONENT.get(player).markingPreyCharge < BloodWeaponComponent.MAX_MARKING_PREY_CHARGE) {

            return class_1799.field_8037;
        }

        return original.call(player, hand);
    }

    @WrapOperation(method = "method_7324", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_7263()V"))
    private void spawnBloodSweepParticles(class_1657 player, Operation<Void> original) {
        if (player.method_6047().method_31573(LacerationTags.LACERATION_WEAPON) &&
                (!LacerationEnchantmentHelper.hasMarkingPrey(player.method_6047()) || LacerationComponents.BLOOD_COMPONENT.get(player).markingPreyCharge >= BloodWeaponComponent.MAX_MARKING_PREY_CHARGE)) {

            // method_36454 is converted from degrees to radians. offsetX and offsetZ then offset the
            // particle horizontally from the player.
            double offsetX = -class_3532.method_15374(method_36454() * (float) (Math.PI / 180.0));
            double offsetZ = class_3532.method_15362(method_36454() * (float) (Math.PI / 180.0));

            if (method_37908() instanceof class_3218 serverWorld) {
                // One particle at method_23323(0.5), shifted by (offsetX, offsetZ), with the same
                // pair passed again in the delta positions, a count of 0 and a speed of 0.0.
                serverWorld.method_14199(LacerationParticles.BLOOD_SWEEP_ATTACK, method_23317() + offsetX, method_23323(0.5), method_23321() + offsetZ, 0, offsetX, 0.0, offsetZ, 0.0);
            }
        }
        else {
            original.call(player);
        }
    }

    @WrapOperation(method = "method_7317", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_6063()F"))
    private float scarletMarkAdjustMaxHealth(class_1657 player, Operation<Float> original) {
        if (player.method_6059(LacerationEffects.SCARLET_MARK)) {
            // Under Scarlet Mark, two per level plus one is subtracted, e.g. level 0 takes 2 and
            // level 1 takes 4, so 20 becomes 16; method_6063 is then called directly rather than
            // through original.
            return player.method_6063() - (2 * (Objects.requireNonNull(player.method_6112(LacerationEffects.SCARLET_MARK)).method_5578() + 1));
        }
        return original.call(player);
    }
}
