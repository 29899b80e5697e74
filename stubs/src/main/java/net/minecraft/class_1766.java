// Stand-in for Minecraft's MiningToolItem: main-hand attack damage and speed.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

/**
 * Models only the main-hand damage and speed modifiers, with no mining speed or durability loss.
 */
public class class_1766 extends class_1831 implements class_5150 {
	private final Multimap<class_1320, class_1322> modifiers;

	protected class_1766(class_1832 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
		super(material, settings);
		modifiers = ImmutableMultimap.of(class_5134.field_23721, new class_1322(field_8006, "Tool modifier", attackDamage + material.getAttackDamage(), class_1322.class_1323.field_6328),
				class_5134.field_23723, new class_1322(field_8001, "Tool modifier", attackSpeed, class_1322.class_1323.field_6328));
	}

	public Multimap<class_1320, class_1322> method_7844(class_1304 slot) { return slot == class_1304.field_6173 ? modifiers : super.method_7844(slot); }
}
