// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
	public class_3218() { super(false); }
	/**
	 * Returns 1; Minecraft counts players reached.
	 */
	public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) { particles.add(new Event(particle, x, y, z)); return 1; }
}
