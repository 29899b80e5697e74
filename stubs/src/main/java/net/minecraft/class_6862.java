// Stand-in for Minecraft's TagKey: members come from data/<namespace>/tags/<registry>/<path>.json on the classpath.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
	private static final Map<class_6862<?>, Set<String>> VALUES = new HashMap<>();

	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_6862<>(registry, id); }

	public boolean contains(class_2960 value) {
		return VALUES.computeIfAbsent(this, tag -> {
			String folder = registry.getValue().getPath().equals("item") ? "items" : registry.getValue().getPath();
			var json = class_2960.resource("data/" + id.getNamespace() + "/tags/" + folder + "/" + id.getPath() + ".json");
			Set<String> values = new HashSet<>();
			// Entries are read literally: #tag references are not expanded, unlike Minecraft.
			if (json != null) json.getAsJsonArray("values").forEach(v -> values.add(new class_2960(v.getAsString()).toString()));
			return values;
		}).contains(value.toString());
	}
}
