// Stand-in for Minecraft's ModelPart: a baked, named tree of parts.
package net.minecraft;

import java.util.Map;
import java.util.NoSuchElementException;

public final class class_630 {
	private final String name;
	private final int cuboids;
	private final Map<String, class_630> children;

	public class_630(String name, int cuboids, Map<String, class_630> children) { this.name = name; this.cuboids = cuboids; this.children = children; }

	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		if (child == null) throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	/**
	 * Reports part names instead of vertices, ignoring transform, light and visibility, unlike
	 * Minecraft.
	 */
	public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
		if (cuboids > 0) vertices.part(name);
		children.values().forEach(child -> child.method_22698(matrices, vertices, light, overlay));
	}
}
