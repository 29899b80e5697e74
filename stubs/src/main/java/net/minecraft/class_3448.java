// Stand-in for Minecraft's StatType.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3448<T> {
	private final Map<T, class_3445<T>> stats = new HashMap<>();

	public class_3445<T> method_14956(T key) { return stats.computeIfAbsent(key, class_3445::new); }
}
