// Stand-in for Cardinal Components' RespawnCopyStrategy.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;
import net.minecraft.class_2487;

@FunctionalInterface
public interface RespawnCopyStrategy<C extends Component> {
	/**
	 * Only ALWAYS_COPY is defined; Cardinal Components also has presets such as LOSSLESS_ONLY and
	 * NEVER_COPY.
	 */
	RespawnCopyStrategy<Component> ALWAYS_COPY = (from, to, lossless, keepInventory, sameCharacter) -> {
		class_2487 nbt = new class_2487();
		from.writeToNbt(nbt);
		to.readFromNbt(nbt);
	};

	void copyForRespawn(C from, C to, boolean lossless, boolean keepInventory, boolean sameCharacter);
}
