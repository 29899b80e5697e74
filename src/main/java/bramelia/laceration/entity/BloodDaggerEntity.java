/*
 * A thrown projectile that deals 3 laceration damage and applies Scarlet Mark. Each tick it runs
 * the parent tick, looks for a collision along its velocity, sends entity hits to method_7454 and
 * block hits to method_24920, then moves itself one velocity step. On the server it is discarded
 * after 2000 ticks of age or on striking a block; an entity hit does not remove it.
 */
package bramelia.laceration.entity;

import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationParticles;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5819;

public class BloodDaggerEntity extends class_1676 {
    public BloodDaggerEntity(class_1299<? extends class_1676> entityType, class_1937 world) {
        super(entityType, world);
    }

    public void method_5773() {
        super.method_5773();
        // Server only; 2000 ticks is 100 seconds at 20 ticks per second.
        if (!this.method_37908().method_8608() && this.field_6012 > 2000) {
            this.method_31472();
        }

        // Collision is checked before moving, filtered through method_26958.
        class_239 hitResult = class_1675.method_49997(this, this::method_26958);
        if (hitResult.method_17783() == class_239.class_240.field_1331) {
            this.method_7454((class_3966) hitResult);
        } else if (hitResult.method_17783() == class_239.class_240.field_1332) {
            this.method_24920((class_3965) hitResult);
        }

        this.method_5814(this.method_23317() + this.method_18798().method_10216(), this.method_23318() + this.method_18798().method_10214(), this.method_23321() + this.method_18798().method_10215());
        this.method_5852();
    }

    protected boolean method_26958(class_1297 entity) {
        return entity != this.method_24921() && super.method_26958(entity);
    }

    // Controls how the dagger applies the laceration damage type on hit
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = this.method_24921();
        class_1282 damageSource = this.method_48923().method_48796(LacerationDamageTypes.LACERATION, entity);
        class_1297 hitEntity = entityHitResult.method_17782();
        // Runs before the damage call, so a player owner's bloodied count rises on each entity
        // contact even when the damage is then refused.
        if (entity instanceof class_1309 owner) {
            owner.method_6114(hitEntity);
            class_1890.method_8213(owner, hitEntity);
            // Increments the bloodied stat
            if (entity instanceof class_1657 player) {
                LacerationComponents.BLOOD_COMPONENT.get(player).incrementBloodied();
            }
        }

        // Controls how much damage it does and the magical particles that comes with it
        if (hitEntity.method_5643(damageSource, 3.0f) && hitEntity instanceof class_1309 livingEntity) {
            class_5819 random = this.method_37908().field_9229;
            // Ten passes give twenty particles, ten of each kind; the inclusive integer draws give
            // x and z offsets of -0.5, 0 or 0.5, and y sits 0.5 up plus one of -2/3, -1/3, 0, 1/3
            // or 2/3, so from about 0.17 below to 1.17 above the dagger.
            for (int i = 0; i < 10; ++i) {
                this.method_37908().method_8466(LacerationParticles.BLOOD, true, this.method_23317() + random.method_39332(-1, 1) / 2.0d, this.method_23318() + .5d + random.method_39332(-2, 2) / 3.0d, this.method_23321() + random.method_39332(-1, 1) / 2.0d, 0.0, 0.0, 0.0);
                this.method_37908().method_8466(LacerationParticles.BLOOD_ALT, true, this.method_23317() + random.method_39332(-1, 1) / 2.0d, this.method_23318() + .5d + random.method_39332(-2, 2) / 3.0d, this.method_23321() + random.method_39332(-1, 1) / 2.0d, 0.0, 0.0, 0.0);
            }
            // Scarlet Mark lasts 400 ticks (20 seconds) at amplifier 0, and is given only when the
            // damage call returned true and the target is a living entity.
            livingEntity.method_6092(new class_1293(LacerationEffects.SCARLET_MARK, 400, 0));
        }

        super.method_7454(entityHitResult);
    }

    protected void method_24920(class_3965 blockHitResult) {
        // Removed before the parent handler runs, so any block ends the dagger's flight.
        this.method_31472();
        super.method_24920(blockHitResult);
    }

    protected void method_5693() {
    }

    // No NBT persistence
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
    }

    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
    }
}
