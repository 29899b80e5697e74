/*
 * Creates four particle types with FabricParticleTypes.simple() and registers each in
 * class_7923.field_41180 under a laceration identifier when the interface initializes.
 */
package bramelia.laceration.registry;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public interface LacerationParticles {
    class_2400 BLOOD = registerParticle("blood", FabricParticleTypes.simple());
    class_2400 BLOOD_ALT = registerParticle("blood_alt", FabricParticleTypes.simple());
    /**
     * This is registered as blood_critical_hit, which does not match the field name, so id-based
     * references must use that string.
     */
    class_2400 BLOOD_CRIT = registerParticle("blood_critical_hit", FabricParticleTypes.simple());
    class_2400 BLOOD_SWEEP_ATTACK = registerParticle("blood_sweep_attack", FabricParticleTypes.simple());

    private static class_2400 registerParticle(String name, class_2400 defaultParticleType) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_43902("laceration", name), defaultParticleType);
    }

    /**
     * The body is empty; calling it triggers the registrations above.
     */
    static void registerLacerationParticles() {}
}
