// Stand-in for Minecraft's ModelLoader: the missing model, the trident in hand and an inventory model for each item.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_1088 {
	public static final class_1091 MISSING = new class_1091("minecraft", "builtin/missing", "missing");
	public final Set<class_1091> models = new LinkedHashSet<>();

	public class_1088() {
		method_4727(MISSING);
		method_4727(new class_1091("minecraft", "trident_in_hand", "inventory"));
		for (class_2960 id : class_7923.field_41178.getIds()) method_4727(new class_1091(id, "inventory"));
	}

	protected void method_4727(class_1091 modelId) { models.add(modelId); }
}
