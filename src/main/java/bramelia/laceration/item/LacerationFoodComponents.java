package bramelia.laceration.item;

import net.minecraft.class_4174;

/**
 * Hunger and saturation of the four foods. The gilded hematogen is the richest.
 */
public interface LacerationFoodComponents {
    /**
     * Saturation gained is hunger × modifier × 2. For example, gilded hematogen gives 6 × 1.2 × 2
     * = 14.4, and hematogen gives 4 × 0.6 × 2 = 4.8.
     */
    class_4174 GILDED_HEMATOGEN = new class_4174.class_4175().method_19238(6).method_19237(1.2F).method_19242();
    class_4174 HEMATOGEN = new class_4174.class_4175().method_19238(4).method_19237(0.6F).method_19242();
    class_4174 BLOOD_PUDDING = new class_4174.class_4175().method_19238(5).method_19237(0.6F).method_19242();
    class_4174 BLOODY_STEW = new class_4174.class_4175().method_19238(5).method_19237(0.8F).method_19242();
}
