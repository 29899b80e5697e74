// Stand-in for Minecraft's ItemRenderer: records the baked model each stack is drawn with.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_918 {
	private final class_763 field_4732;
	public final List<class_1087> rendered = new ArrayList<>();

	public class_918(class_763 models) { this.field_4732 = models; }
	public class_763 method_4012() { return field_4732; }
	/**
	 * Glint flags ignored; Minecraft adds a glint layer.
	 */
	public static class_4588 method_29711(class_4597 provider, class_1921 layer, boolean solid, boolean glint) { return provider.getBuffer(layer); }
	public void method_23179(class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_1087 model) { rendered.add(model); }

	public void method_23177(class_1309 entity, class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int light, int overlay, int seed) {
		// Plain item model; Minecraft applies model overrides first.
		if (!stack.method_7960()) method_23179(stack, renderMode, leftHanded, matrices, vertexConsumers, light, overlay, field_4732.getModel(stack));
	}

	public void method_23178(class_1799 stack, class_811 renderMode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
		method_23177(null, stack, renderMode, false, matrices, vertexConsumers, world, light, overlay, seed);
	}
}
