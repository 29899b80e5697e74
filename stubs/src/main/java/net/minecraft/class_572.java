// Stand-in for Minecraft's BipedEntityModel.
package net.minecraft;

public abstract class class_572<T extends class_1309> {
	public enum class_573 { field_3409, field_3410 }
}
