/*
 * Builds tag keys under laceration identifiers: three against class_7924.field_41197 for
 * class_1792, and two against class_7924.field_42534. That second key is the same one
 * LacerationDamageTypes uses for its damage types.
 */
package bramelia.laceration.registry;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public interface LacerationTags {

    class_6862<class_1792> LACERATION_ITEM = createItemTag("laceration_item");
    class_6862<class_1792> LACERATION_WEAPON = createItemTag("laceration_weapon");
    /**
     * Identifier paths may contain a slash, as this one does.
     */
    class_6862<class_1792> BLOOD_WEAPON = createItemTag("enchantable/blood_weapon");

    /**
     * The field name differs from its id, blood_damage.
     */
    class_6862<class_8110> BLOOD_TYPE = createDamageTypeTag("blood_damage");
    class_6862<class_8110> BLOOD_WEAPON_DAMAGE = createDamageTypeTag("blood_weapon_damage");

    private static class_6862<class_1792> createItemTag(String id) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_43902("laceration", id));
    }
    private static class_6862<class_8110> createDamageTypeTag(String id) {
        return class_6862.method_40092(class_7924.field_42534, class_2960.method_43902("laceration", id));
    }

}
