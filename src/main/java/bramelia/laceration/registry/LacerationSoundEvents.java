/*
 * Registers seven sound events in class_7923.field_41172 when the interface initializes.
 */
package bramelia.laceration.registry;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public interface LacerationSoundEvents {

    class_3414 BLOODFEAST = registerSound(class_2960.method_43902("laceration", "bloodfeast"));
    class_3414 BLOODTASSLE_GLAIVE_CRITICAL = registerSound(class_2960.method_43902("laceration", "bloodtassle_glaive_critical"));
    class_3414 BLOODTASSLE_GLAIVE_SWEEP = registerSound(class_2960.method_43902("laceration", "bloodtassle_glaive_sweep"));
    class_3414 BLOODWOVEN_NEEDLE_CRITICAL = registerSound(class_2960.method_43902("laceration", "bloodwoven_needle_critical"));
    class_3414 LACERATION_DAMAGE = registerSound(class_2960.method_43902("laceration", "laceration_damage"));
    class_3414 SANGUINE_LUNGE = registerSound(class_2960.method_43902("laceration", "sanguine_lunge"));
    class_3414 SERRATED_CLEAVER_CRITICAL = registerSound(class_2960.method_43902("laceration", "serrated_cleaver_critical"));

    /**
     * The event is created by class_3414.method_47908 from the same identifier it is registered
     * under, so the event's id and its registry id cannot differ.
     */
    private static class_3414 registerSound(class_2960 identifier) {
        return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }

    /**
     * The body is empty; calling a static method initializes the interface, which runs all seven
     * registrations above.
     */
    static void registerLacerationSounds() {}

}
