// Stand-in for Minecraft's DamageType, read from data/<namespace>/damage_type/<path>.json.
package net.minecraft;

public record class_8110(String msgId) {
	static class_8110 load(class_5321<class_8110> key) {
		var json = class_2960.resource("data/" + key.getValue().getNamespace() + "/damage_type/" + key.getValue().getPath() + ".json");
		if (json == null) throw new IllegalStateException("Missing damage type " + key.getValue());
		// Reads message_id only; Minecraft reads more fields.
		return new class_8110(json.get("message_id").getAsString());
	}
}
