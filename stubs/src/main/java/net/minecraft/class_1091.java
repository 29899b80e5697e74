// Stand-in for Minecraft's ModelIdentifier.
package net.minecraft;

public class class_1091 {
	private final String id;

	public class_1091(String namespace, String path, String variant) { this(new class_2960(namespace, path), variant); }
	public class_1091(class_2960 id, String variant) { this.id = id + "#" + variant; }
	@Override public boolean equals(Object o) { return o instanceof class_1091 model && model.id.equals(id); }
	@Override public int hashCode() { return id.hashCode(); }
	@Override public String toString() { return id; }
}
