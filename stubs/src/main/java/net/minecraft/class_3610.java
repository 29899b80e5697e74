// Stand-in for Minecraft's FluidState: the stand-in world holds no fluids.
package net.minecraft;

public final class class_3610 {
	public static final class_3610 EMPTY = new class_3610();

	public float method_15763(class_1922 world, class_2338 pos) { return 0.0F; }
}
