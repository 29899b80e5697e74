// Stand-in for Minecraft's MutableText: literal or translated by the en_us lang files on the classpath.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_5250 implements class_2561 {
	private static final Map<String, String> LANG = new HashMap<>();
	private static final Set<String> LOADED = new HashSet<>();
	private final String content;
	private final boolean translatable;
	public final List<class_2561> siblings = new ArrayList<>();
	public class_124 formatting;

	class_5250(String content, boolean translatable) { this.content = content; this.translatable = translatable; }
	public class_5250 method_27692(class_124 formatting) { this.formatting = formatting; return this; }

	public String getString() {
		StringBuilder string = new StringBuilder(translatable ? translate(content) : content);
		siblings.forEach(sibling -> string.append(sibling.getString()));
		return string.toString();
	}

	/**
	 * Reads en_us files only, once per namespace; Minecraft uses the selected language.
	 */
	private static String translate(String key) {
		for (String namespace : class_7923.NAMESPACES) {
			if (LOADED.add(namespace)) {
				var json = class_2960.resource("assets/" + namespace + "/lang/en_us.json");
				if (json != null) json.entrySet().forEach(entry -> LANG.put(entry.getKey(), entry.getValue().getAsString()));
			}
		}
		return LANG.getOrDefault(key, key);
	}
}
