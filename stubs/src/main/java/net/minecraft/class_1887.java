// Stand-in for Minecraft's Enchantment.
package net.minecraft;

public abstract class class_1887 {
	protected class_1887(class_1888 weight, class_1886 target, class_1304[] slotTypes) {}
	protected boolean method_8180(class_1887 other) { return this != other; }
	public final boolean method_8188(class_1887 other) { return method_8180(other) && other.method_8180(this); }
	public void method_8189(class_1309 user, class_1297 target, int level) {}
	/**
	 * Accepts every stack, ignoring the target type Minecraft checks.
	 */
	public boolean method_8192(class_1799 stack) { return true; }
	public boolean method_8193() { return false; }

	public enum class_1888 { field_9088 }
}
