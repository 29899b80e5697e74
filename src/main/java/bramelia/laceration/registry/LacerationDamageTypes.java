/*
 * Builds four constant keys, each pairing class_7924.field_42534 with a laceration identifier. Two
 * helpers turn such a key into a class_1282 through the world's method_48963 result, one with an
 * attached class_1297 and one without.
 */
package bramelia.laceration.registry;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public interface LacerationDamageTypes {
    class_5321<class_8110> BLEED = class_5321.method_29179(class_7924.field_42534, class_2960.method_43902("laceration", "bleed"));
    class_5321<class_8110> LACERATION = class_5321.method_29179(class_7924.field_42534, class_2960.method_43902("laceration", "laceration"));
    class_5321<class_8110> CLEAVE = class_5321.method_29179(class_7924.field_42534, class_2960.method_43902("laceration", "cleave"));
    class_5321<class_8110> PIERCE = class_5321.method_29179(class_7924.field_42534, class_2960.method_43902("laceration", "pierce"));

    /**
     * This overload takes no source entity, unlike the one below; both accept any key, not only
     * the four declared above.
     */
    static class_1282 source(class_1937 world, class_5321<class_8110> registryKey) {
        return world.method_48963().method_48795(registryKey);
    }

    static class_1282 source(class_1937 world, class_5321<class_8110> registryKey, class_1297 source) {
        return world.method_48963().method_48796(registryKey, source);
    }
}
