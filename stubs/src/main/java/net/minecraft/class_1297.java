// Stand-in for Minecraft's Entity: position, velocity, hitbox from its type, removal, NBT with its components.
package net.minecraft;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import java.util.HashMap;
import java.util.Map;

public abstract class class_1297 {
	private static int nextId;
	private int id = ++nextId;
	private final class_1299<?> type;
	private final class_1937 world;
	private class_5529 removalReason;
	public final Map<ComponentKey<?>, Component> components = new HashMap<>();
	protected final class_2945 field_6011;
	/**
	 * Seeded from the entity id here, so runs repeat; Minecraft creates each entity's random
	 * without a fixed seed.
	 */
	public class_5819 field_5974 = class_5819.create(id);
	public int field_6012;
	public float field_6017, field_5973, field_6039, field_5982, field_6004, yaw, pitch;
	public double x, y, z;
	private class_243 velocity = new class_243(0, 0, 0);
	public boolean onGround, sprinting, riding, inWater;
	public String team;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		this.field_6011 = new class_2945(this);
		this.method_5693();
	}

	protected abstract void method_5693();
	protected abstract void method_5749(class_2487 nbt);
	protected abstract void method_5652(class_2487 nbt);

	public void method_5773() {
		field_6012++;
		field_5982 = yaw;
		field_6004 = pitch;
		field_6039 = field_5973;
		ComponentRegistry.tick(this);
	}

	public int method_5628() { return id; }
	public void setId(int id) { this.id = id; }
	public class_1937 method_37908() { return world; }
	public class_8109 method_48923() { return world.method_48963(); }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public double method_23320() { return y + type.height * 0.85F; }
	public double method_23323(double heightScale) { return y + type.height * heightScale; }
	public void method_23327(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void method_5814(double x, double y, double z) { method_23327(x, y, z); }
	public class_243 method_18798() { return velocity; }
	public void setVelocity(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public void method_5762(double x, double y, double z) { velocity = new class_243(velocity.x + x, velocity.y + y, velocity.z + z); }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public boolean method_24828() { return onGround; }
	public boolean method_5624() { return sprinting; }
	public boolean method_5765() { return riding; }
	public boolean method_5799() { return inWater; }
	public boolean method_5805() { return removalReason == null; }
	public boolean method_5643(class_1282 source, float amount) { return false; }
	public boolean method_5722(class_1297 other) { return team != null && team.equals(other.team); }
	public void method_5673(class_1304 slot, class_1799 stack) {}
	public void method_5852() {}
	/**
	 * Volume and pitch are not kept here; the call only records the sound and this position on the
	 * world.
	 */
	public void method_5783(class_3414 sound, float volume, float pitch) { world.sounds.add(new class_1937.Event(sound, x, y, z)); }
	public double method_5858(class_1297 other) { return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z); }
	public class_238 method_5829() { return new class_238(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2); }
	public class_5529 method_35049() { return removalReason; }
	public void method_31472() { remove(class_5529.field_26999); }
	public void method_36209() {}

	public void remove(class_5529 reason) {
		if (removalReason != null) return;
		removalReason = reason;
		world.entities.remove(this);
		method_36209();
	}

	/**
	 * Only component data and the subclass's own fields are written here; Minecraft also writes
	 * position, velocity, rotation and other base fields, and method_5651 likewise reads back only
	 * those two parts.
	 */
	public class_2487 method_5647(class_2487 nbt) {
		ComponentRegistry.write(this, nbt);
		method_5652(nbt);
		return nbt;
	}

	public void method_5651(class_2487 nbt) {
		ComponentRegistry.read(this, nbt);
		method_5749(nbt);
	}

	public enum class_5529 { field_26998, field_26999 }
}
