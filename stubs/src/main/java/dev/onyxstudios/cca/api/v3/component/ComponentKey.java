// Stand-in for Cardinal Components' ComponentKey: an entity's component, made by the factory registered for its class.
package dev.onyxstudios.cca.api.v3.component;

import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;
import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public abstract class ComponentKey<C extends Component> {
	public final class_2960 id;
	public final Map<Class<?>, ComponentFactory<class_1297, C>> factories = new LinkedHashMap<>();
	public RespawnCopyStrategy<? super C> respawnStrategy;
	public final Map<Object, class_2487> synced = new WeakHashMap<>();

	ComponentKey(class_2960 id) { this.id = id; }

	public boolean isAttachedTo(Object provider) { return factories.keySet().stream().anyMatch(target -> target.isInstance(provider)); }

	@SuppressWarnings("unchecked")
	public final C get(Object provider) {
		class_1297 entity = (class_1297) provider;
		return (C) entity.components.computeIfAbsent(this, key -> factories.entrySet().stream().filter(entry -> entry.getKey().isInstance(entity)).findFirst()
				.orElseThrow(() -> new NoSuchElementException(id + " is not attached to " + entity)).getValue().createComponent(entity));
	}

	/**
	 * Only stores the written NBT in synced, whereas Cardinal Components sends it to clients
	 * tracking the provider.
	 */
	public void sync(Object provider) {
		class_2487 nbt = new class_2487();
		get(provider).writeToNbt(nbt);
		synced.put(provider, nbt);
	}
}
