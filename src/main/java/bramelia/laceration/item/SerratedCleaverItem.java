/*
 * An axe-type item on material class_1834.field_22033 with an attack damage bonus of 3 and an
 * attack speed modifier of -3.
 */
package bramelia.laceration.item;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1834;

public class SerratedCleaverItem extends class_1743 {
    public SerratedCleaverItem(class_1792.class_1793 settings) {
        super(class_1834.field_22033, 3.0f, -3.0f, settings);
    }
}
