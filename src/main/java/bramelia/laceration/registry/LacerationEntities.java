/*
 * Builds two entity types from their constructors with class_1311.field_17715 and registers them
 * in class_7923.field_41177 under laceration identifiers. The string given to method_5905 matches
 * each identifier's path.
 */
package bramelia.laceration.registry;

import bramelia.laceration.entity.BloodDaggerEntity;
import bramelia.laceration.entity.BloodWeaponEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public interface LacerationEntities {
    class_1299<BloodDaggerEntity> BLOOD_DAGGER = class_2378.method_10230(class_7923.field_41177, class_2960.method_43902("laceration", "blood_dagger"),
            class_1299.class_1300.method_5903(BloodDaggerEntity::new, class_1311.field_17715).method_17687(0.4F, 0.4F).method_5905("blood_dagger"));

    class_1299<BloodWeaponEntity> BLOOD_WEAPON = class_2378.method_10230(class_7923.field_41177, class_2960.method_43902("laceration", "blood_weapon"),
            class_1299.class_1300.<BloodWeaponEntity>method_5903(BloodWeaponEntity::new, class_1311.field_17715).method_17687(1.25F, 0.5F).method_5905("blood_weapon"));

    /**
     * The body is empty; calling it initializes the interface, which runs both registrations
     * above.
     */
    static void registerLacerationEntities() {}
}
