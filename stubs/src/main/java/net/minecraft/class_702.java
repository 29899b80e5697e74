// Stand-in for Minecraft's ParticleManager: creates particles with the registered factories, ticks them and records emitters.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_702 {
	public final List<class_703> particles = new ArrayList<>();
	public final List<Map.Entry<class_1297, class_2394>> emitters = new ArrayList<>();

	/**
	 * Only records the pair; Minecraft spawns an emitter particle that emits over several ticks.
	 */
	public void method_3061(class_1297 entity, class_2394 parameters) { emitters.add(Map.entry(entity, parameters)); }
	public void tick() { particles.forEach(class_703::method_3070); particles.removeIf(particle -> particle.dead); }

	@SuppressWarnings("unchecked")
	public class_703 addParticle(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		class_707<class_2394> factory = (class_707<class_2394>) ParticleFactoryRegistry.FACTORIES.get(parameters.getType()).create(new FabricSpriteProvider() {});
		class_703 particle = factory.method_3090(parameters, class_310.method_1551().field_1687, x, y, z, velocityX, velocityY, velocityZ);
		particles.add(particle);
		return particle;
	}
}
