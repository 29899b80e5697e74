// Stand-in for Minecraft's VindicatorEntity: an iron axe at spawn and when joining a raid wave.
package net.minecraft;

public class class_1632 extends class_1543 {
	public class_1632(class_1299<? extends class_1632> type, class_1937 world) { super(type, world); }
	protected void method_5964(class_5819 random, class_1266 localDifficulty) { method_5673(class_1304.field_6173, new class_1799(class_1802.field_8475)); }
	/**
	 * No wave-based enchanting here.
	 */
	public void method_16484(int wave, boolean unused) { method_5673(class_1304.field_6173, new class_1799(class_1802.field_8475)); }
}
