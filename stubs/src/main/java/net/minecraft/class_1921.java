// Stand-in for Minecraft's RenderLayer.
package net.minecraft;

public abstract class class_1921 {
	public final String name;

	protected class_1921(String name) { this.name = name; }
}
