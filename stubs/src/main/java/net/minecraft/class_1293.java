// Stand-in for Minecraft's StatusEffectInstance: applies its effect when asked and counts down.
package net.minecraft;

public class class_1293 {
	private final class_1291 type;
	private final int amplifier;
	private int duration;

	public class_1293(class_1291 type, int duration) { this(type, duration, 0); }
	public class_1293(class_1291 type, int duration, int amplifier) { this.type = type; this.duration = duration; this.amplifier = amplifier; }
	public class_1291 getEffectType() { return type; }
	public int method_5578() { return amplifier; }
	public int method_5584() { return duration; }

	public boolean update(class_1309 entity) {
		// A duration of -1 ends the effect at once here, while Minecraft treats it as infinite.
		if (duration > 0) {
			if (type.method_5552(duration, amplifier)) type.method_5572(entity, amplifier);
			duration--;
		}
		return duration > 0;
	}
}
