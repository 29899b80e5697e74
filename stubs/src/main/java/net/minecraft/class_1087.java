// Stand-in for Minecraft's BakedModel: knows the id it was baked from.
package net.minecraft;

public interface class_1087 {
	class_1091 id();
}
