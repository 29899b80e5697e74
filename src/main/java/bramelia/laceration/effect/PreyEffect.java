/*
 * A red status effect with no behavior of its own beyond its category and color.
 */
package bramelia.laceration.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;
import net.minecraft.class_5253;

public class PreyEffect extends class_1291 {
    public PreyEffect(class_4081 category) {
        super(category, class_5253.class_5254.method_27764(255, 211, 67, 74));
    }
}
