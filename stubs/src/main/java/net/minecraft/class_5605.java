// Stand-in for Minecraft's Dilation.
package net.minecraft;

public class class_5605 {
	/**
	 * Radius is ignored; Minecraft's Dilation keeps it for each axis.
	 */
	public class_5605(float radius) {}
}
