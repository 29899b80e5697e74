// Stand-in for Minecraft's Stat.
package net.minecraft;

public class class_3445<T> {
	/**
	 * Keeps neither value nor stat type, both of which Minecraft's Stat holds.
	 */
	class_3445(T value) {}
}
