/*
 * Caps an entity's health below its maximum while the effect lasts. On every tick, it removes 1
 * health point whenever health exceeds the maximum minus 2 × (level + 1), with the level read back
 * from the entity's own copy of this effect.
 */
package bramelia.laceration.effect;

import java.util.Objects;

import bramelia.laceration.registry.LacerationEffects;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_5253;

public class ScarletMarkEffect extends class_1291 {
    public ScarletMarkEffect(class_4081 category) {
        super(category, class_5253.class_5254.method_27764(255, 211, 67, 74));
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        // keeps health at least 2 points per effect level below the maximum
        if (entity.method_6032() > (entity.method_6063() - 2 * (Objects.requireNonNull(entity.method_6112(LacerationEffects.SCARLET_MARK)).method_5578() + 1))) {
            entity.method_6033(entity.method_6032() - 1);
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // The check runs on every tick, so any excess above the cap is drained at 1 point per
        // tick.
        return true;
    }
}
