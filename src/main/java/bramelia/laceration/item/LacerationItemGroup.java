/*
 * Declares the mod's creative item group with its key laceration:item_group in the item group
 * registry; the group shows one HEMATOGEN as its icon and takes its title from a translation key.
 */
package bramelia.laceration.item;

import bramelia.laceration.registry.LacerationItems;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public interface LacerationItemGroup {
    public static final class_5321<class_1761> LACERATION_ITEM_GROUP_KEY = class_5321.method_29179(class_7923.field_44687.method_30517(), class_2960.method_43902("laceration", "item_group"));
    /**
     * Built once, when the interface is first loaded, since interface fields are static.
     */
    public static final class_1761 LACERATION_ITEM_GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(LacerationItems.HEMATOGEN.method_40131(), 1))
            .method_47321(class_2561.method_43471("itemGroup.laceration.laceration_group"))
            .method_47324();
}
