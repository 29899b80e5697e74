// Stand-in for Minecraft's Identifier, with a plain reader for the JSON resources the stand-ins look up.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public final class class_2960 {
	private final String namespace, path;

	public class_2960(String namespace, String path) { this.namespace = namespace; this.path = path; }
	/**
	 * Neither constructor validates characters, and a leading colon leaves an empty namespace, so
	 * ":stone" stays ":stone" where Minecraft gives "minecraft:stone".
	 */
	public class_2960(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
	public static class_2960 method_43902(String namespace, String path) { return new class_2960(namespace, path); }
	public String getNamespace() { return namespace; }
	public String getPath() { return path; }
	@Override public boolean equals(Object o) { return o instanceof class_2960 id && id.toString().equals(toString()); }
	@Override public int hashCode() { return toString().hashCode(); }
	@Override public String toString() { return namespace + ":" + path; }

	public static JsonObject resource(String path) {
		try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (java.io.IOException e) { throw new UncheckedIOException(e); }
	}
}
