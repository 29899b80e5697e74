/*
 * A damage-over-time effect. Whenever the remaining duration is a multiple of 30 ticks, it sprays
 * ten blood particles around the entity, deals BLEED damage that grows with the amplifier, and
 * plays the laceration sound if the entity survives.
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

public class BleedEffect extends class_1291 {
    public BleedEffect(class_4081 category) {
        // The color is the same opaque red (211, 67, 74) that the other effects of this mod use.
        super(category, class_5253.class_5254.method_27764(255, 211, 67, 74));
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        class_5819 random = entity.method_37908().field_9229;
        // Each pass spawns one BLOOD and one BLOOD_ALT particle. The x and z offsets are -0.5, 0
        // or 0.5, and y is the feet plus 0.5 plus a value from -2/3 to 2/3, so 10 particles fill a
        // small area around the body.
        for (int i = 0; i < 5; i++) {
            entity.method_37908().method_8466(LacerationParticles.BLOOD, true, entity.method_23317() + random.method_39332(-1, 1) / 2.0, entity.method_23318() + 0.5 + random.method_39332(-2, 2) / 3.0, entity.method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
            entity.method_37908().method_8466(LacerationParticles.BLOOD_ALT, true, entity.method_23317() + random.method_39332(-1, 1) / 2.0, entity.method_23318() + 0.5 + random.method_39332(-2, 2) / 3.0, entity.method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
        }
        // The damage is 1 plus the amplifier: level I (amplifier 0) deals 1 point, and level III
        // deals 3.
        entity.method_5643(LacerationDamageTypes.source(entity.method_37908(), LacerationDamageTypes.BLEED), 1f + amplifier);
        // The sound is skipped when this hit killed the entity.
        if (entity.method_5805()) {
            entity.method_5783(LacerationSoundEvents.LACERATION_DAMAGE, 0.6f, 1.0f);
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // The effect fires only on remaining durations that are multiples of 30; a 100-tick effect
        // fires at 90, 60 and 30.
        return duration % 30 == 0;
    }
}
