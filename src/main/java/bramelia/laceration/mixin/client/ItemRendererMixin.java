/*
 * Changes how the glaive and needle are drawn and hides Marking Prey stacks on charging players.
 * renderItem swaps the baked model passed into method_23179 before the original body uses it,
 * choosing a handheld model outside two render modes; those handheld ids are the ones
 * ModelLoaderMixin passes to the model loader. hideThrownStacks cancels method_23177 at its start
 * for players whose Marking Prey charge is below the maximum, using the same threshold as
 * PlayerEntityMixin.
 */
package bramelia.laceration.mixin.client;

import com.llamalad7.mixinextras.sugar.Local;

import bramelia.laceration.cca.BloodWeaponComponent;
import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.registry.LacerationItems;
import bramelia.laceration.util.LacerationEnchantmentHelper;

import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_763;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_918.class)
public abstract class ItemRendererMixin {
    @Shadow
    @Final
    private class_763 field_4732;

    @Shadow
    public abstract class_763 method_4012();

    @ModifyVariable(
            method = "method_23179(Lnet/minecraft/class_1799;Lnet/minecraft/class_811;ZLnet/minecraft/class_4587;Lnet/minecraft/class_4597;IILnet/minecraft/class_1087;)V",
            at = @At("HEAD"),
            argsOnly = true
    )
    public class_1087 renderItem(class_1087 bakedModel, @Local(argsOnly = true) class_1799 stack, @Local(argsOnly = true) class_811 renderMode) {
        if (stack.method_7909() == LacerationItems.BLOODTASSLE_GLAIVE) {
            // In class_811.field_4317 and field_4318 the plain model is used, and every other mode
            // gets the _handheld model; both are looked up by a class_1091 id with the inventory
            // variant.
            if (renderMode != class_811.field_4317 && renderMode != class_811.field_4318) {
                return this.method_4012().method_3303().method_4742(new class_1091("laceration", "bloodtassle_glaive_handheld", "inventory"));
            }

            return this.method_4012().method_3303().method_4742(new class_1091("laceration", "bloodtassle_glaive", "inventory"));
        }

        else if (stack.method_7909() == LacerationItems.BLOODWOVEN_NEEDLE) {
            if (renderMode != class_811.field_4317 && renderMode != class_811.field_4318) {
                return this.method_4012().method_3303().method_4742(new class_1091("laceration", "bloodwoven_needle_handheld", "inventory"));
            }

            return this.method_4012().method_3303().method_4742(new class_1091("laceration", "bloodwoven_needle", "inventory"));
        }

        else return bakedModel;
    }

    @Inject(method = "method_23177(Lnet/minecraft/class_1309;Lnet/minecraft/class_1799;Lnet/minecraft/class_811;ZLnet/minecraft/class_4587;Lnet/minecraft/class_4597;Lnet/minecraft/class_1937;III)V", at = @At("HEAD"), cancellable = true)
    public void hideThrownStacks(class_1309 entity, class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int light, int overlay, int seed, CallbackInfo ci) {
        // Only player entities are checked, and the stack needs Marking Prey but no weapon tag;
        // cancelling at HEAD skips all drawing for that call, so the stack is not shown while
        // charging.
        if (entity instanceof class_1657 player && LacerationComponents.BLOOD_COMPONENT.get(player).markingPreyCharge < BloodWeaponComponent.MAX_MARKING_PREY_CHARGE) {
            if (LacerationEnchantmentHelper.hasMarkingPrey(stack)) {
                ci.cancel();
            }
        }
    }
}
