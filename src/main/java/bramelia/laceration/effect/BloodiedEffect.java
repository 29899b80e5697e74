/*
 * A red effect with no tick behavior of its own; it asks to be applied on every tick, but nothing
 * is overridden to act on that.
 */
package bramelia.laceration.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;
import net.minecraft.class_5253;

public class BloodiedEffect extends class_1291 {
    public BloodiedEffect(class_4081 category) {
        super(category, class_5253.class_5254.method_27764(255, 211, 67, 74));
    }

    /**
     * Returning true asks for a tick call on every remaining-duration value.
     */
    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
