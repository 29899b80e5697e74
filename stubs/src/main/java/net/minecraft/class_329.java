// Stand-in for Minecraft's InGameHud: draws the health bar heart by heart.
package net.minecraft;

public class class_329 {
	public class_1657 method_1737() { return class_310.method_1551().field_1724; }

	public void method_37298(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex, float maxHealth, int lastHealth, int health, int absorption, boolean blinking) {
		// Always normal hearts, and regeneratingHeartIndex is ignored; Minecraft picks poisoned,
		// withered or frozen hearts and raises the regenerating one.
		class_6411 heartType = class_6411.NORMAL;
		int k = 0;
		int l = class_3532.method_15384(maxHealth / 2.0);
		int m = class_3532.method_15384(absorption / 2.0);
		int n = l * 2;
		for (int o = l + m - 1; o >= 0; o--) {
			int p = o / 10;
			int q = o % 10;
			int r = x + q * 8;
			int s = y - p * lines;
			method_37299(context, class_6411.CONTAINER, r, s, k, blinking, false);
			int t = o * 2;
			if (o >= l && t - n < absorption) method_37299(context, class_6411.ABSORBING, r, s, k, false, t - n + 1 == absorption);
			if (blinking && t < health) method_37299(context, heartType, r, s, k, true, t + 1 == health);
			if (t < lastHealth) method_37299(context, heartType, r, s, k, false, t + 1 == lastHealth);
		}
	}

	public void method_37299(class_332 context, class_6411 type, int x, int y, int v, boolean blinking, boolean halfHeart) {
		context.method_25290(new class_2960("minecraft", "hud/heart/" + type.name().toLowerCase() + (blinking ? "_blinking" : "") + (halfHeart ? "_half" : "")), x, y, 0.0F, 0.0F, 9, 9, 9, 9);
	}

	public enum class_6411 { CONTAINER, NORMAL, ABSORBING }
}
