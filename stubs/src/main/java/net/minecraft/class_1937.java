// Stand-in for Minecraft's World: entities, solid blocks as positions, and the sounds and particles played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class class_1937 implements class_1922 {
	/**
	 * Random is seeded with 0, so every world rolls the same sequence.
	 */
	public final class_5819 field_9229 = class_5819.create(0);
	public final List<class_1297> entities = new ArrayList<>();
	public final Set<class_2338> solid = new HashSet<>();
	public final List<Event> sounds = new ArrayList<>(), particles = new ArrayList<>();
	private final class_8109 damageSources = new class_8109();
	private final boolean client;

	protected class_1937(boolean client) { this.client = client; }
	public boolean method_8608() { return client; }
	public class_8109 method_48963() { return damageSources; }
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }
	/**
	 * Records every particle, even on a server-side world, where Minecraft's addParticle does
	 * nothing.
	 */
	public void method_8466(class_2394 particle, boolean alwaysSpawn, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { particles.add(new Event(particle, x, y, z)); }
	public class_2680 method_8320(class_2338 pos) { return solid.contains(pos) ? class_2680.SOLID : class_2680.AIR; }
	public class_3610 method_8316(class_2338 pos) { return class_3610.EMPTY; }
	public void tick() { for (class_1297 entity : new ArrayList<>(entities)) if (entity.method_5805()) entity.method_5773(); }

	public class_1297 method_8469(int id) {
		for (class_1297 entity : entities) if (entity.method_5628() == id) return entity;
		return null;
	}

	public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
		return entities.stream().filter(entity -> type.isInstance(entity) && entity.method_5805() && entity.method_5829().intersects(box)).map(type::cast).toList();
	}

	public record Event(Object type, double x, double y, double z) {}
}
