// Stand-in for Minecraft's Registry: ids to values and back.
package net.minecraft;

import java.util.Set;

public interface class_2378<T> {
	class_5321<? extends class_2378<T>> method_30517();
	T get(class_2960 id);
	class_2960 getId(T value);
	Set<class_2960> getIds();
	void add(class_2960 id, T value);

	static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) { registry.add(id, entry); return entry; }
	static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) { return method_10230(registry, key.getValue(), entry); }
}
