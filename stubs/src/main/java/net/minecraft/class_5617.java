// Stand-in for Minecraft's EntityRendererFactory and its context.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public interface class_5617<T extends class_1297> {
	class_897<T> create(class_5618 context);

	class class_5618 {
		private final class_918 itemRenderer;

		public class_5618(class_918 itemRenderer) { this.itemRenderer = itemRenderer; }
		/**
		 * An unregistered layer gives NullPointerException here; Minecraft throws
		 * IllegalArgumentException.
		 */
		public class_630 method_32167(class_5601 layer) { return EntityModelLayerRegistry.LAYERS.get(layer).createModelData().createModel(); }
		public class_918 method_32168() { return itemRenderer; }
	}
}
