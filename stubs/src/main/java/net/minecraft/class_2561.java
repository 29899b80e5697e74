// Stand-in for Minecraft's Text, with its JSON serializer.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface class_2561 {
	String getString();

	static class_5250 method_43470(String string) { return new class_5250(string, false); }
	static class_5250 method_43471(String key) { return new class_5250(key, true); }

	class class_2562 {
		public static class_5250 method_10877(String json) { return parse(JsonParser.parseString(json)); }

		private static class_5250 parse(JsonElement json) {
			if (json.isJsonNull()) return null;
			if (json.isJsonPrimitive()) return method_43470(json.getAsString());
			if (json.isJsonArray()) {
				class_5250 text = null;
				for (JsonElement part : json.getAsJsonArray()) {
					if (text == null) text = parse(part);
					else text.siblings.add(parse(part));
				}
				return text;
			}
			JsonObject object = json.getAsJsonObject();
			// Reads only text, translate and extra; styles, translation arguments and the other
			// component kinds Minecraft parses are dropped.
			class_5250 text = object.has("translate") ? method_43471(object.get("translate").getAsString()) : method_43470(object.has("text") ? object.get("text").getAsString() : "");
			if (object.has("extra")) object.getAsJsonArray("extra").forEach(part -> text.siblings.add(parse(part)));
			return text;
		}
	}
}
