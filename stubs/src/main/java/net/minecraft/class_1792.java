// Stand-in for Minecraft's Item: settings, food, use, attribute modifiers and name.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;

public class class_1792 implements class_1935 {
	protected static final UUID field_8006 = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	protected static final UUID field_8001 = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	private final class_4174 food;
	private final class_6880.class_6883<class_1792> entry = new class_6880.class_6883<>(this);

	public class_1792(class_1793 settings) { this.food = settings.food; }
	public class_1792 method_8389() { return this; }
	public class_6880.class_6883<class_1792> method_40131() { return entry; }
	public Multimap<class_1320, class_1322> method_7844(class_1304 slot) { return ImmutableMultimap.of(); }
	public boolean method_19263() { return food != null; }
	public class_4174 method_19264() { return food; }
	public class_1839 method_7853(class_1799 stack) { return food != null ? class_1839.field_8950 : class_1839.field_8952; }
	/**
	 * Every food takes 32 ticks to use here; Minecraft gives snack foods 16.
	 */
	public int method_7881(class_1799 stack) { return food != null ? 32 : 0; }
	public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {}
	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {}
	public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) { return class_1269.field_5811; }
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return food != null ? user.method_18866(world, stack) : stack; }
	/**
	 * The bar is always hidden, full and green here; Minecraft derives these from damage.
	 */
	public boolean method_31567(class_1799 stack) { return false; }
	public int method_31569(class_1799 stack) { return 13; }
	public int method_31571(class_1799 stack) { return 0x00FF00; }

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		if (food == null) return new class_1271<>(class_1269.field_5811, stack);
		// Ignores creative mode and always-edible foods, which Minecraft lets a full player eat.
		if (user.hungerManager.foodLevel >= 20) return class_1271.method_22431(stack);
		user.method_6019(hand);
		return class_1271.method_22427(stack);
	}

	public class_2561 method_7864(class_1799 stack) {
		class_2960 id = class_7923.field_41178.getId(this);
		return class_2561.method_43471("item." + id.getNamespace() + "." + id.getPath());
	}

	public static class class_1793 {
		private class_4174 food;

		public class_1793 method_7889(int maxCount) { return this; }
		public class_1793 method_7894(class_1814 rarity) { return this; }
		public class_1793 method_19265(class_4174 food) { this.food = food; return this; }
	}
}
