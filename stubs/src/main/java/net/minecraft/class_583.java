// Stand-in for Minecraft's EntityModel.
package net.minecraft;

public abstract class class_583<T extends class_1297> extends class_3879 {
	/**
	 * Plain layer; Minecraft uses entity cutout.
	 */
	protected class_583() { super(texture -> new class_1921(texture.toString()) {}); }
	public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch);
}
