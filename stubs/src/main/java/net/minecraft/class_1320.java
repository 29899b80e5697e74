// Stand-in for Minecraft's EntityAttribute.
package net.minecraft;

public class class_1320 {
	public final double fallback;

	public class_1320(String translationKey, double fallback) { this.fallback = fallback; }
}
