// Stand-in for Minecraft's DamageSources.
package net.minecraft;

public class class_8109 {
	public class_1282 method_48795(class_5321<class_8110> key) { return method_48796(key, null); }
	public class_1282 method_48796(class_5321<class_8110> key, class_1297 attacker) { return new class_1282(key, class_8110.load(key), attacker); }
	/**
	 * Keyless; Minecraft uses the player_attack damage type.
	 */
	public class_1282 playerAttack(class_1657 attacker) { return new class_1282(null, new class_8110("player"), attacker); }
}
