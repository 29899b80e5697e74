// Stand-in for Minecraft's ProjectileUtil: the first entity or solid block along this tick's velocity.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
	public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
		class_243 velocity = entity.method_18798();
		// Tests points 0.1 apart rather than tracing the exact ray as Minecraft does.
		int steps = (int) Math.ceil(Math.sqrt(velocity.x * velocity.x + velocity.y * velocity.y + velocity.z * velocity.z) / 0.1);
		for (int i = 0; i <= steps; i++) {
			double t = steps == 0 ? 0 : (double) i / steps, x = entity.x + velocity.x * t, y = entity.y + velocity.y * t, z = entity.z + velocity.z * t;
			for (class_1297 other : entity.method_37908().entities) {
				if (other != entity && predicate.test(other) && other.method_5829().method_1009(0.3, 0.3, 0.3).contains(x, y, z)) return new class_3966(other);
			}
			if (entity.method_37908().solid.contains(class_2338.method_49637(x, y, z))) return new class_3965(false);
		}
		return new class_3965(true);
	}
}
