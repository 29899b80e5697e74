/*
 * Sets up the mod's client side: it registers the dagger model layer, the renderers for the two
 * mod entities, and the factories for the four blood particle types. It also listens for the
 * blood-crit packet from the server and turns it into a particle burst on the entity whose id the
 * packet carries. The model layer is registered before the renderers because the dagger renderer's
 * constructor looks that layer up by its key.
 */
package bramelia.laceration.client;

import bramelia.laceration.Laceration;
import bramelia.laceration.client.entity.BloodDaggerModel;
import bramelia.laceration.client.entity.BloodDaggerRenderer;
import bramelia.laceration.client.entity.BloodWeaponRenderer;
import bramelia.laceration.client.particle.BloodParticle;
import bramelia.laceration.registry.LacerationEntities;
import bramelia.laceration.registry.LacerationParticles;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_645;
import net.minecraft.class_657;

public class LacerationClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The key and the builder must match what BloodDaggerRenderer bakes, or the renderer's
        // lookup finds no layer.
        EntityModelLayerRegistry.registerModelLayer(BloodDaggerModel.DAGGER, BloodDaggerModel::getTexturedModelData);
        EntityRendererRegistry.register(LacerationEntities.BLOOD_DAGGER, BloodDaggerRenderer::new);
        EntityRendererRegistry.register(LacerationEntities.BLOOD_WEAPON, BloodWeaponRenderer::new);
        // BLOOD and BLOOD_ALT share one factory class, but each registration gets the sprite set
        // of its own type, so the two types differ only in their textures.
        ParticleFactoryRegistry.getInstance().register(LacerationParticles.BLOOD, BloodParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(LacerationParticles.BLOOD_ALT, BloodParticle.Factory::new);
        // These two types reuse factories of existing particle classes, so they move and look like
        // those particles and only the type id is new.
        ParticleFactoryRegistry.getInstance().register(LacerationParticles.BLOOD_CRIT, class_657.class_3939::new);
        ParticleFactoryRegistry.getInstance().register(LacerationParticles.BLOOD_SWEEP_ATTACK, class_645.class_646::new);
        // The payload is a single int entity id. It is read before the buffer is released, and the
        // work is handed to the client through execute.
        ClientPlayNetworking.registerGlobalReceiver(Laceration.BLOOD_CRIT_PACKET, (minecraftClient, clientPlayNetworkHandler, packetByteBuf, packetSender) -> {
            int id = packetByteBuf.readInt();
            minecraftClient.execute(() -> {
                // The world can be null if the client left it between receiving the packet and
                // running this task.
                if (minecraftClient.field_1687 != null) {
                    // The id may not resolve when the entity is not loaded on this client, and
                    // then nothing is spawned.
                    class_1297 entity = minecraftClient.field_1687.method_8469(id);
                    if (entity != null) {
                        // This attaches an emitter to the entity that spawns BLOOD_CRIT particles
                        // around it, rather than spawning a single particle.
                        minecraftClient.field_1713.method_3061(entity, LacerationParticles.BLOOD_CRIT);
                    }
                }
            });
        });
    }
}
