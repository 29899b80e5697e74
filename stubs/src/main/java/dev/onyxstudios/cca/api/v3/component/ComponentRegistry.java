// Stand-in for Cardinal Components' ComponentRegistry, with the host's part: the entity registry it hands to initializers, ticking, NBT and respawn copies.
package dev.onyxstudios.cca.api.v3.component;

import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public final class ComponentRegistry {
	private static final Map<class_2960, ComponentKey<?>> KEYS = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public static <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> componentClass) { return (ComponentKey<C>) KEYS.computeIfAbsent(id, key -> new ComponentKey<C>(id) {}); }

	public static final EntityComponentFactoryRegistry ENTITIES = new EntityComponentFactoryRegistry() {
		public <C extends Component, E extends class_1297> Registration<C, E> beginRegistration(Class<E> target, ComponentKey<C> key) {
			return new Registration<>() {
				public Registration<C, E> respawnStrategy(RespawnCopyStrategy<? super C> strategy) { key.respawnStrategy = strategy; return this; }
				public void end(ComponentFactory<E, C> factory) { key.factories.put(target, entity -> factory.createComponent(target.cast(entity))); }
			};
		}
	};

	public static void tick(class_1297 entity) {
		for (ComponentKey<?> key : KEYS.values()) if (key.isAttachedTo(entity) && key.get(entity) instanceof CommonTickingComponent ticking) ticking.tick();
	}

	public static void write(class_1297 entity, class_2487 nbt) {
		class_2487 components = new class_2487();
		for (ComponentKey<?> key : KEYS.values()) {
			if (!key.isAttachedTo(entity)) continue;
			class_2487 component = new class_2487();
			key.get(entity).writeToNbt(component);
			components.method_10566(key.id.toString(), component);
		}
		nbt.method_10566("cardinal_components", components);
	}

	public static void read(class_1297 entity, class_2487 nbt) {
		class_2487 components = nbt.method_10562("cardinal_components");
		for (ComponentKey<?> key : KEYS.values()) if (key.isAttachedTo(entity) && components.method_10573(key.id.toString(), 10)) key.get(entity).readFromNbt(components.method_10562(key.id.toString()));
	}

	@SuppressWarnings("unchecked")
	public static void copyForRespawn(class_1297 from, class_1297 to) {
		for (ComponentKey<?> key : KEYS.values()) {
			// Always passes lossless and keepInventory as false and sameCharacter as true, whereas
			// Cardinal Components passes the respawn's actual flags.
			if (key.respawnStrategy != null && key.isAttachedTo(from)) ((RespawnCopyStrategy<Component>) key.respawnStrategy).copyForRespawn(key.get(from), key.get(to), false, false, true);
		}
	}
}
