/*
 * While a player's Marking Prey charge is below the maximum, the pose that class_1007.method_4210
 * picks for a hand holding a Marking Prey stack is forced to class_572.class_573.field_3409.
 */
package bramelia.laceration.mixin.client;

import bramelia.laceration.cca.BloodWeaponComponent;
import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.util.LacerationEnchantmentHelper;

import net.minecraft.class_1007;
import net.minecraft.class_1268;
import net.minecraft.class_572;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1007.class)
public class PlayerEntityRendererMixin {
    @Inject(method = "method_4210", at = @At("HEAD"), cancellable = true)
    private static void laceration$emptyPose(class_742 player, class_1268 hand, CallbackInfoReturnable<class_572.class_573> cir) {
        // Only the given hand's stack is checked; setting the return value at HEAD skips the
        // original pose logic, and any other hand or state falls through to it.
        if (LacerationEnchantmentHelper.hasMarkingPrey(player.method_5998(hand)) && LacerationComponents.BLOOD_COMPONENT.get(player).markingPreyCharge < BloodWeaponComponent.MAX_MARKING_PREY_CHARGE) {
            cir.setReturnValue(class_572.class_573.field_3409);
            cir.cancel();
        }
    }
}
