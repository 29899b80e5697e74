// Stand-in for Minecraft's DrawContext: records each texture drawn and where.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> drawn = new ArrayList<>();

	/**
	 * Only records texture and position; u, v and sizes are ignored, and nothing is drawn.
	 */
	public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { drawn.add(texture + "@" + x + "," + y); }
}
