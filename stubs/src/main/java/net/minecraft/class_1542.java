// Stand-in for Minecraft's ItemEntity: a stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
	/**
	 * This type's factory gives null, where Minecraft's builds an item entity.
	 */
	public static final class_1299<class_1542> ITEM = class_1299.class_1300.<class_1542>method_5903((type, world) -> null, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("item");
	public final class_1799 stack;

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) { super(ITEM, world); method_23327(x, y, z); this.stack = stack; }
	protected void method_5693() {}
	protected void method_5749(class_2487 nbt) {}
	protected void method_5652(class_2487 nbt) {}
}
