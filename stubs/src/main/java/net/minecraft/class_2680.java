// Stand-in for Minecraft's BlockState: air or a solid full block.
package net.minecraft;

public class class_2680 {
	public static final class_2680 AIR = new class_2680(false), SOLID = new class_2680(true);
	private final boolean solid;

	private class_2680(boolean solid) { this.solid = solid; }
	public class_265 method_26220(class_1922 world, class_2338 pos) { return new class_265(solid ? 1.0 : Double.NEGATIVE_INFINITY) {}; }
}
