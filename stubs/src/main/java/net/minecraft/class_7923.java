// Stand-in for Minecraft's Registries, with the plain registry they are made of.
package net.minecraft;

import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_7923 {
	public static final Set<String> NAMESPACES = new HashSet<>();
	public static final class_2378<class_3414> field_41172 = new Simple<>("sound_event");
	public static final class_2378<class_1291> field_41174 = new Simple<>("mob_effect");
	public static final class_2378<class_1887> field_41176 = new Simple<>("enchantment");
	public static final class_7922<class_1299<?>> field_41177 = new Simple<>("entity_type");
	public static final class_7922<class_1792> field_41178 = new Simple<>("item");
	public static final class_2378<class_2396<?>> field_41180 = new Simple<>("particle_type");
	public static final class_2378<class_1761> field_44687 = new Simple<>("creative_mode_tab");

	static final class Simple<T> implements class_7922<T> {
		private final class_5321<class_2378<T>> key;
		private final Map<class_2960, T> values = new LinkedHashMap<>();
		private final Map<T, class_2960> ids = new IdentityHashMap<>();

		Simple(String name) { key = class_5321.ofRegistry(new class_2960("minecraft", name)); }
		public class_5321<class_2378<T>> method_30517() { return key; }
		/**
		 * Unknown ids and values give null here, while Minecraft's defaulted item and entity
		 * registries give their default.
		 */
		public T get(class_2960 id) { return values.get(id); }
		public class_2960 getId(T value) { return ids.get(value); }
		public Set<class_2960> getIds() { return values.keySet(); }
		/**
		 * Never frozen, unlike Minecraft's registries after bootstrap.
		 */
		public void add(class_2960 id, T value) {
			if (values.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id + " in " + key.getValue());
			ids.put(value, id);
			NAMESPACES.add(id.getNamespace());
		}
	}
}
