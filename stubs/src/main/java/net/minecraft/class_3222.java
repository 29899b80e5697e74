// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;

public class class_3222 extends class_1657 {
	public class_3222(class_3218 world) { super(world); }
	/**
	 * Copies components only, unlike Minecraft.
	 */
	public void method_14203(class_3222 oldPlayer, boolean alive) { ComponentRegistry.copyForRespawn(oldPlayer, this); }
}
