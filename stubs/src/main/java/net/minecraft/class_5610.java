// Stand-in for Minecraft's ModelPartData.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {
	private final int cuboids;
	private final Map<String, class_5610> children = new LinkedHashMap<>();

	class_5610(int cuboids) { this.cuboids = cuboids; }

	/**
	 * Keeps only the cuboid count; the transform is dropped, unlike Minecraft.
	 */
	public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
		class_5610 child = new class_5610(builder.cuboids);
		children.put(name, child);
		return child;
	}

	class_630 bake(String name) {
		Map<String, class_630> parts = new LinkedHashMap<>();
		children.forEach((childName, child) -> parts.put(childName, child.bake(childName)));
		return new class_630(name, cuboids, parts);
	}
}
