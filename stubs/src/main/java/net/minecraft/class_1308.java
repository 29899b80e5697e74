// Stand-in for Minecraft's MobEntity: equipment at spawn and drop chances.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 {
	public final Map<class_1304, Float> dropChances = new EnumMap<>(class_1304.class);

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); }
	public void method_5946(class_1304 slot, float chance) { dropChances.put(slot, chance); }
	protected void method_5964(class_5819 random, class_1266 localDifficulty) {}
	/**
	 * Here every mob gets its spawn equipment from this base; Minecraft's base leaves that to
	 * subclasses.
	 */
	public void initialize(class_5819 random) { method_5964(random, new class_1266()); }
}
