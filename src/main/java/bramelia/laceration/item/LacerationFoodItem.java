package bramelia.laceration.item;

import net.minecraft.class_1792;

/**
 * The item class of the four foods; eating comes from the food component in its settings.
 */
public class LacerationFoodItem extends class_1792 {
    /**
     * Adds nothing of its own; eating works entirely from the food component in the settings.
     */
    public LacerationFoodItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
