// Stand-in for Minecraft's EntityAttributeModifier.
package net.minecraft;

import java.util.UUID;

public class class_1322 {
	public final double amount;
	public final class_1323 operation;

	/**
	 * UUID and name are dropped here; Minecraft keeps both.
	 */
	public class_1322(UUID uuid, String name, double amount, class_1323 operation) { this.amount = amount; this.operation = operation; }
	public class_1322(String name, double amount, class_1323 operation) { this(UUID.randomUUID(), name, amount, operation); }

	public enum class_1323 { field_6328, field_6330, field_6331 }
}
