/*
 * Used on an entity with Bleed, an empty vial is traded for a blood vial and the target's bleeding
 * is halved; on any other entity nothing happens.
 */
package bramelia.laceration.item;

import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3468;

public class VialItem extends class_1792 {
    public VialItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        if (!entity.method_6059(LacerationEffects.BLEED)) {
            // Without Bleed, nothing is consumed or counted.
            return class_1269.field_5814;
        } else {
            user.method_7259(class_3468.field_15372.method_14956(this));
            if (!user.method_7337()) {
                // Creative players keep the empty vial.
                stack.method_7934(1);
            }
            class_1799 bloodVial = new class_1799(LacerationItems.BLOOD_VIAL);
            // If the inventory cannot take the blood vial, it is dropped from the player instead.
            if (!user.method_7270(bloodVial)) {
                user.method_7328(bloodVial, false);
            }

            if (entity.method_6112(LacerationEffects.BLEED) != null) {
                int duration = entity.method_6112(LacerationEffects.BLEED).method_5584();
                entity.method_6016(LacerationEffects.BLEED);
                // Bleed is replaced, not shortened in place, so its amplifier resets to 0; integer
                // halving turns 301 ticks into 150 and 1 tick into 0.
                entity.method_6092(new class_1293(LacerationEffects.BLEED, duration / 2, 0));
            }

            return class_1269.field_5812;
        }
    }
}
