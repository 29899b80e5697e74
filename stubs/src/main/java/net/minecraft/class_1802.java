// Stand-in for Minecraft's Items: the two vanilla items the mod names.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8255 = register("shield", new class_1819(new class_1792.class_1793()));
	public static final class_1792 field_8475 = register("iron_axe", new class_1743(class_1834.field_22033, 6.0F, -3.1F, new class_1792.class_1793()));

	private static class_1792 register(String id, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", id), item); }
}
