/*
 * Creates the two component keys and attaches the components: a BloodWeaponComponent to every
 * player and a MarkComponent to every living entity. Both are copied to the new entity on respawn,
 * and both component classes sync through these keys.
 */
package bramelia.laceration.cca;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

import bramelia.laceration.Laceration;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;

public class LacerationComponents implements EntityComponentInitializer {
    /**
     * Saved component data is keyed by laceration:blood_component and laceration:mark_component,
     * so renaming either identifier leaves earlier saved state behind.
     */
    public static final ComponentKey<BloodWeaponComponent> BLOOD_COMPONENT =
            ComponentRegistry.getOrCreate(class_2960.method_43902(Laceration.MOD_ID, "blood_component"), BloodWeaponComponent.class);
    public static final ComponentKey<MarkComponent> MARK_COMPONENT =
            ComponentRegistry.getOrCreate(class_2960.method_43902(Laceration.MOD_ID, "mark_component"), MarkComponent.class);

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        registry.beginRegistration(class_1657.class, BLOOD_COMPONENT)
                .respawnStrategy(RespawnCopyStrategy.ALWAYS_COPY)
                .end(BloodWeaponComponent::new);

        registry.beginRegistration(class_1309.class, MARK_COMPONENT)
                .respawnStrategy(RespawnCopyStrategy.ALWAYS_COPY)
                .end(MarkComponent::new);
    }
}
