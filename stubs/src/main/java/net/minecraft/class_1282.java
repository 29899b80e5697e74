// Stand-in for Minecraft's DamageSource.
package net.minecraft;

public class class_1282 {
	public final class_5321<class_8110> key;
	public final class_8110 type;
	public final class_1297 attacker;

	public class_1282(class_5321<class_8110> key, class_8110 type, class_1297 attacker) { this.key = key; this.type = type; this.attacker = attacker; }
}
