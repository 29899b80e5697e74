// Stand-in for Minecraft's VoxelShape: a full cube or nothing.
package net.minecraft;

public abstract class class_265 {
	private final double end;

	protected class_265(double end) { this.end = end; }
	public double method_1102(class_2350.class_2351 axis, double from, double to) { return end; }
}
