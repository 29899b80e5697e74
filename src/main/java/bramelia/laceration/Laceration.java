/*
 * Sets up the mod once at startup. It registers items, enchantments, sounds, effects, entities and
 * particles through their registry classes, then registers the mod's item group and fills it with
 * nine items. Other classes build their identifiers from MOD_ID.
 */
package bramelia.laceration;

import bramelia.laceration.item.LacerationItemGroup;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationEnchantments;
import bramelia.laceration.registry.LacerationEntities;
import bramelia.laceration.registry.LacerationItems;
import bramelia.laceration.registry.LacerationParticles;
import bramelia.laceration.registry.LacerationSoundEvents;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class Laceration implements ModInitializer {
	public static final String MOD_ID = "laceration";
	/**
	 * Built from the MOD_ID namespace and the path "blood_crit", so any sender and receiver of
	 * this packet must share this one constant.
	 */
	public static final class_2960 BLOOD_CRIT_PACKET = class_2960.method_43902(MOD_ID, "blood_crit");

	@Override
	public void onInitialize() {
		LacerationItems.registerLacerationItems();
		LacerationEnchantments.registerLacerationEnchantments();
		LacerationSoundEvents.registerLacerationSounds();
		LacerationEffects.registerLacerationEffect();
		LacerationEntities.registerLacerationEntities();
		LacerationParticles.registerLacerationParticles();

		// Registers the group under LACERATION_ITEM_GROUP_KEY, the same key the entries listener
		// below is attached to, so that listener fills this group.
		class_2378.method_39197(
				class_7923.field_44687,
				LacerationItemGroup.LACERATION_ITEM_GROUP_KEY,
				LacerationItemGroup.LACERATION_ITEM_GROUP
		);

		// The listener runs when the group's entries are built, after the item registration above.
		// Items appear in the order they are added: weapons, then materials, then hematogens, then
		// foods.
		ItemGroupEvents.modifyEntriesEvent(LacerationItemGroup.LACERATION_ITEM_GROUP_KEY).register(itemGroup -> {
			itemGroup.method_45421(LacerationItems.SERRATED_CLEAVER);
			itemGroup.method_45421(LacerationItems.BLOODTASSLE_GLAIVE);
			itemGroup.method_45421(LacerationItems.BLOODWOVEN_NEEDLE);

			itemGroup.method_45421(LacerationItems.MYSTERIOUS_METAL);
			itemGroup.method_45421(LacerationItems.SHIFTY_SCHEMATIC);

			itemGroup.method_45421(LacerationItems.GILDED_HEMATOGEN);
			itemGroup.method_45421(LacerationItems.HEMATOGEN);

			itemGroup.method_45421(LacerationItems.BLOOD_PUDDING);
			itemGroup.method_45421(LacerationItems.BLOODY_STEW);
		});
	}
}
