// Stand-in for Minecraft's NbtCompound, holding ints, booleans, strings and compounds.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520 {
	private final Map<String, Object> entries = new HashMap<>();

	/**
	 * Only int values are read; Minecraft also converts other number types.
	 */
	public int method_10550(String key) { return entries.get(key) instanceof Integer i ? i : 0; }
	public void method_10569(String key, int value) { entries.put(key, value); }
	public boolean method_10577(String key) { return entries.get(key) instanceof Boolean b && b; }
	public void method_10556(String key, boolean value) { entries.put(key, value); }
	public String method_10558(String key) { return entries.get(key) instanceof String s ? s : ""; }
	public void putString(String key, String value) { entries.put(key, value); }
	public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }
	public class_2520 method_10566(String key, class_2520 value) { return entries.put(key, value) instanceof class_2520 old ? old : null; }
	public Set<String> getKeys() { return entries.keySet(); }
	public void remove(String key) { entries.remove(key); }

	public boolean method_10573(String key, int type) {
		Object value = entries.get(key);
		// Type 99, which Minecraft treats as any number, matches nothing here.
		return value != null && type == (value instanceof String ? 8 : value instanceof class_2487 ? 10 : value instanceof Integer ? 3 : 1);
	}

	public class_2487 copy() {
		class_2487 copy = new class_2487();
		entries.forEach((key, value) -> copy.entries.put(key, value instanceof class_2487 c ? c.copy() : value));
		return copy;
	}
}
