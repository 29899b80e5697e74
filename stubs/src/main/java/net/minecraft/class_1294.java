// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public class class_1294 {
	public static final class_1291 field_5919 = new class_1291(class_4081.field_18272, 0x1F1F23);
}
