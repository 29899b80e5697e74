// Stand-in for Minecraft's StatusEffect.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_1291 {
	public final Map<class_1320, class_1322> modifiers = new HashMap<>();

	protected class_1291(class_4081 category, int color) {}
	public boolean method_5552(int duration, int amplifier) { return false; }
	public void method_5572(class_1309 entity, int amplifier) {}
	public class_1291 method_5566(class_1320 attribute, String uuid, double amount, class_1322.class_1323 operation) {
		modifiers.put(attribute, new class_1322(UUID.fromString(uuid), "effect", amount, operation));
		return this;
	}
}
