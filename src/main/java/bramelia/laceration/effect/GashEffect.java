/*
 * A light damage-over-time effect. Every 30 ticks of remaining duration, it sprays ten blood
 * particles, deals 0.5 BLEED damage whatever the amplifier, and plays the laceration sound more
 * quietly and at a higher pitch if the entity survives.
 */
package bramelia.laceration.effect;

import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationParticles;
import bramelia.laceration.registry.LacerationSoundEvents;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_5253;
import net.minecraft.class_5819;

public class GashEffect extends class_1291 {
    public GashEffect(class_4081 category) {
        super(category, class_5253.class_5254.method_27764(255, 211, 67, 74));
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        class_5819 random = entity.method_37908().field_9229;
        for (int i = 0; i < 5; i++) {
            // Each pass scatters particles with the same offsets as BleedEffect: x and z in steps
            // of 0.5 within ±0.5, and y from the feet plus 0.5, give or take 2/3.
            entity.method_37908().method_8466(LacerationParticles.BLOOD, true, entity.method_23317() + random.method_39332(-1, 1) / 2.0, entity.method_23318() + 0.5 + random.method_39332(-2, 2) / 3.0, entity.method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
            entity.method_37908().method_8466(LacerationParticles.BLOOD_ALT, true, entity.method_23317() + random.method_39332(-1, 1) / 2.0, entity.method_23318() + 0.5 + random.method_39332(-2, 2) / 3.0, entity.method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
        }
        // Unlike BleedEffect, the amplifier does not change the damage.
        entity.method_5643(LacerationDamageTypes.source(entity.method_37908(), LacerationDamageTypes.BLEED), 0.5f);
        if (entity.method_5805()) {
            entity.method_5783(LacerationSoundEvents.LACERATION_DAMAGE, 0.3f, 1.5f);
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // A 100-tick effect fires at 90, 60 and 30.
        return duration % 30 == 0;
    }
}
