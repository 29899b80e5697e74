/*
 * Gives vindicators a chance to be equipped with a serrated cleaver when either of two class_1632
 * methods, method_5964 or method_16484, finishes; both hooks share giveCleaver.
 */
package bramelia.laceration.mixin;

import bramelia.laceration.registry.LacerationItems;

import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1543;
import net.minecraft.class_1632;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1632.class)
public abstract class VindicatorEntityMixin extends class_1543 {
    private VindicatorEntityMixin(class_1299<? extends class_1632> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Unique
    private void giveCleaver(class_5819 random) {
        // Two separate draws are taken from random: the first must exceed 0.5 and the second be at
        // most 0.1, and only when both hold is the cleaver put in class_1304.field_6173 and
        // method_5946 given 0.0f for that slot.
        if (random.method_43057() > 0.5 && random.method_43057() <= 0.1) {
            method_5673(class_1304.field_6173, new class_1799(LacerationItems.SERRATED_CLEAVER));
            method_5946(class_1304.field_6173, 0.0f);
        }
    }

    @Inject(method = "method_5964", at = @At("TAIL"))
    protected void equipCleaverOnVindicators(class_5819 random, class_1266 localDifficulty, CallbackInfo ci) {
        giveCleaver(random);
    }

    @Inject(method = "method_16484", at = @At("TAIL"))
    public void equipCleaverOnRaidVindicators(int wave, boolean unused, CallbackInfo ci) {
        // This hooked method has no random parameter, so the entity's own field_5974 is passed.
        giveCleaver(field_5974);
    }
}
