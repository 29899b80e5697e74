// Stand-in for Minecraft's RegistryKey.
package net.minecraft;

public final class class_5321<T> {
	private final class_2960 registry, value;

	private class_5321(class_2960 registry, class_2960 value) { this.registry = registry; this.value = value; }
	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) { return new class_5321<>(registry.value, value); }
	public static <T> class_5321<class_2378<T>> ofRegistry(class_2960 id) { return new class_5321<>(new class_2960("minecraft", "root"), id); }
	public class_2960 getValue() { return value; }
	/**
	 * Equal by value; Minecraft interns keys so equal keys are one instance.
	 */
	@Override public boolean equals(Object o) { return o instanceof class_5321<?> k && k.registry.equals(registry) && k.value.equals(value); }
	@Override public int hashCode() { return registry.hashCode() * 31 + value.hashCode(); }
}
