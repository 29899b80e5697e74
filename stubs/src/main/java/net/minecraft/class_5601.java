// Stand-in for Minecraft's EntityModelLayer.
package net.minecraft;

public class class_5601 {
	private final String id;

	public class_5601(class_2960 id, String name) { this.id = id + "#" + name; }
	@Override public boolean equals(Object o) { return o instanceof class_5601 layer && layer.id.equals(id); }
	@Override public int hashCode() { return id.hashCode(); }
}
