// Stand-in for Minecraft's EnchantmentHelper, reading the enchantments a stack holds.
package net.minecraft;

public class class_1890 {
	public static int method_8225(class_1887 enchantment, class_1799 stack) {
		class_2487 enchantments = stack.method_7941("Enchantments");
		// Levels are not clamped to 0 to 255 here as Minecraft does.
		return enchantments == null ? 0 : enchantments.method_10550(String.valueOf(class_7923.field_41176.getId(enchantment)));
	}

	public static void method_8213(class_1309 user, class_1297 target) {
		if (user == null) return;
		for (class_1799 stack : user.getEquipped()) {
			class_2487 enchantments = stack.method_7941("Enchantments");
			if (enchantments != null) for (String id : enchantments.getKeys()) class_7923.field_41176.get(new class_2960(id)).method_8189(user, target, enchantments.method_10550(id));
		}
	}
}
