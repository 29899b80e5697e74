// Stand-in for Minecraft's VertexConsumer: takes each model part drawn into it.
package net.minecraft;

public interface class_4588 {
	void part(String name);
}
