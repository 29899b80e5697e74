// Stand-in for Cardinal Components' EntityComponentFactoryRegistry.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentFactory;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import net.minecraft.class_1297;

/**
 * Only beginRegistration exists, without Cardinal Components' registerFor and registerForPlayers
 * shortcuts.
 */
public interface EntityComponentFactoryRegistry {
	<C extends Component, E extends class_1297> Registration<C, E> beginRegistration(Class<E> target, ComponentKey<C> key);

	interface Registration<C extends Component, E> {
		Registration<C, E> respawnStrategy(RespawnCopyStrategy<? super C> strategy);
		void end(ComponentFactory<E, C> factory);
	}
}
