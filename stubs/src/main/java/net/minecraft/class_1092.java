// Stand-in for Minecraft's BakedModelManager: serves a baked model for each id the model loader added.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1092 {
	private final Map<class_1091, class_1087> models = new HashMap<>();

	public class_1092(class_1088 loader) { loader.models.forEach(id -> models.put(id, () -> id)); }
	public class_1087 method_4742(class_1091 id) { return models.getOrDefault(id, models.get(class_1088.MISSING)); }
}
