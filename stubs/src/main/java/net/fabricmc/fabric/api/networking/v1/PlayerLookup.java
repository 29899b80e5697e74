// Stand-in for Fabric API's PlayerLookup: every other server player in the entity's world tracks it.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;
import net.minecraft.class_1297;
import net.minecraft.class_3222;

public final class PlayerLookup {
	public static Collection<class_3222> tracking(class_1297 entity) {
		// Unlike Fabric, ignores range.
		return entity.method_37908().entities.stream().filter(other -> other instanceof class_3222 && other != entity).map(class_3222.class::cast).toList();
	}
}
