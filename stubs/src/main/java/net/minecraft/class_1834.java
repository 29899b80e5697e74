// Stand-in for Minecraft's ToolMaterials.
package net.minecraft;

public enum class_1834 implements class_1832 {
	/**
	 * Attack damage is 4 here, where Minecraft's iron material gives 2.
	 */
	field_22033(4.0F);

	private final float attackDamage;

	class_1834(float attackDamage) { this.attackDamage = attackDamage; }
	public float getAttackDamage() { return attackDamage; }
}
