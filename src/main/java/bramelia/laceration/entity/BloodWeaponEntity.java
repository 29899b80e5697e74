/*
 * A thrown blood weapon driven by two synced tracked values: ITEM, the stack it came from, and
 * IN_GROUND, set once it strikes a block. Each tick it runs the parent tick, checks for a
 * collision, routes hits to method_7454 or method_24920, and moves by its velocity only while not
 * stuck. A damaging hit on a living entity deals 5 laceration damage, hands ITEM to the target's
 * mark component with Prey, and removes the weapon; a stuck weapon goes once its player owner's
 * marking-prey charge is full, or after 2000 ticks.
 */
package bramelia.laceration.entity;

import bramelia.laceration.cca.BloodWeaponComponent;
import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationItems;
import bramelia.laceration.registry.LacerationParticles;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5819;

public class BloodWeaponEntity extends class_1676 {
    /**
     * Synced stack the weapon was built from; copied into the struck target's mark component and
     * read back through getItemStack.
     */
    public static final class_2940<class_1799> ITEM = class_2945.method_12791(BloodWeaponEntity.class, class_2943.field_13322);
    /**
     * Set true by method_24920 and never reset in this class; while true the weapon stops moving
     * and hits nothing.
     */
    public static final class_2940<Boolean> IN_GROUND = class_2945.method_12791(BloodWeaponEntity.class, class_2943.field_13323);

    public BloodWeaponEntity(class_1299<? extends class_1676> entityType, class_1937 world) {
        super(entityType, world);
        // method_5693 has already started tracking inside the parent constructor, so ITEM exists
        // before this set.
        this.field_6011.method_12778(ITEM, this.getDefaultItemStack());
    }

    public BloodWeaponEntity(class_1299<? extends class_1676> entityType, class_1937 world, class_1799 stack) {
        super(entityType, world);
        this.field_6011.method_12778(ITEM, stack);
    }

    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().method_8608()) {
            if (this.field_6012 > 2000) {
                this.method_31472();
            }
            // A stuck weapon lingers only while its player owner's charge is below
            // MAX_MARKING_PREY_CHARGE; a non-player or missing owner never triggers this removal.
            if (this.field_6011.method_12789(IN_GROUND)) {
                if (this.method_24921() instanceof class_1657 player) {
                    if (LacerationComponents.BLOOD_COMPONENT.get(player).markingPreyCharge >= BloodWeaponComponent.MAX_MARKING_PREY_CHARGE) {
                        this.method_31472();
                    }
                }
            }
        }
        class_239 hitResult = class_1675.method_49997(this, this::method_26958);
        if (hitResult.method_17783() == class_239.class_240.field_1331) {
            this.method_7454((class_3966) hitResult);
        } else if (hitResult.method_17783() == class_239.class_240.field_1332) {
            this.method_24920((class_3965) hitResult);
        }
        // Skipping the move, rather than changing velocity, is what holds a stuck weapon in place.
        if (!this.field_6011.method_12789(IN_GROUND)) {
            this.method_5814(this.method_23317() + this.method_18798().method_10216(), this.method_23318() + this.method_18798().method_10214(), this.method_23321() + this.method_18798().method_10215());
        }
        this.method_5852();
    }

    protected boolean method_26958(class_1297 entity) {
        // Besides the owner, nothing can be hit once stuck, so a grounded weapon marks no prey.
        return entity != this.method_24921() && super.method_26958(entity) && !this.field_6011.method_12789(IN_GROUND);
    }

    // Controls how the glaive applies the laceration damage type on hit, as well as the magical particles and prey mark
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = this.method_24921();
        class_1282 damageSource = this.method_48923().method_48796(LacerationDamageTypes.LACERATION, entity);
        class_1297 hitEntity = entityHitResult.method_17782();
        if (entity instanceof class_1309 owner) {
            owner.method_6114(hitEntity);
            // Runs before the damage call, so a player owner's bloodied count rises even when the
            // hit deals no damage.
            class_1890.method_8213(owner, hitEntity);
            // Increments the bloodied stat
            if (entity instanceof class_1657 player) {
                LacerationComponents.BLOOD_COMPONENT.get(player).incrementBloodied();
            }
        }

        // Controls how much damage it does and the magical particles that comes with it
        if (hitEntity.method_5643(damageSource, 5.0f) && hitEntity instanceof class_1309 livingEntity) {
            class_5819 random = this.method_37908().field_9229;
            // Twenty particles, ten of each kind; x and z shift by -0.5, 0 or 0.5, and y is 0.5 up
            // plus a multiple of 1/3 between -2/3 and 2/3.
            for (int i = 0; i < 10; ++i) {
                this.method_37908().method_8466(LacerationParticles.BLOOD, true, this.method_23317() + random.method_39332(-1, 1) / 2.0d, this.method_23318() + .5d + random.method_39332(-2, 2) / 3.0d, this.method_23321() + random.method_39332(-1, 1) / 2.0d, 0.0, 0.0, 0.0);
                this.method_37908().method_8466(LacerationParticles.BLOOD_ALT, true, this.method_23317() + random.method_39332(-1, 1) / 2.0d, this.method_23318() + .5d + random.method_39332(-2, 2) / 3.0d, this.method_23321() + random.method_39332(-1, 1) / 2.0d, 0.0, 0.0, 0.0);
            }
            // The mark records which stack struck the target and runs 600 ticks, matching the
            // 600-tick (30 second) Prey effect; the weapon is discarded only on this damaging
            // path.
            LacerationComponents.MARK_COMPONENT.get(livingEntity).setMarkStack(this.field_6011.method_12789(ITEM));
            LacerationComponents.MARK_COMPONENT.get(livingEntity).setDuration(600);
            livingEntity.method_6092(new class_1293(LacerationEffects.PREY, 600, 0));
            this.method_31472();
        }

        super.method_7454(entityHitResult);
    }

    protected void method_24920(class_3965 blockHitResult) {
        // Flagged rather than discarded, so the weapon stays where it landed until the charge
        // check or the age limit in method_5773 removes it.
        this.field_6011.method_12778(IN_GROUND, true);
        super.method_24920(blockHitResult);
    }

    // Bursts into blood particles when killed
    public void method_36209() {
        // Particles appear only for removal reason field_26999; any other reason removes the
        // weapon with no burst.
        if (this.method_35049() == class_1297.class_5529.field_26999) {
            class_5819 random = this.method_37908().field_9229;
            for (int i = 0; i < 10; ++i) {
                this.method_37908().method_8466(LacerationParticles.BLOOD, true, this.method_23317() + random.method_39332(-1, 1) / 2.0d, this.method_23318() + .5d + random.method_39332(-2, 2) / 3.0d, this.method_23321() + random.method_39332(-1, 1) / 2.0d, 0.0, 0.0, 0.0);
                this.method_37908().method_8466(LacerationParticles.BLOOD_ALT, true, this.method_23317() + random.method_39332(-1, 1) / 2.0d, this.method_23318() + .5d + random.method_39332(-2, 2) / 3.0d, this.method_23321() + random.method_39332(-1, 1) / 2.0d, 0.0, 0.0, 0.0);
            }
        }
    }

    protected void method_5693() {
        // Registers both values with their defaults, the glaive stack and not in ground; both
        // constructors rely on this having run first.
        this.field_6011.method_12784(ITEM, this.getDefaultItemStack());
        this.field_6011.method_12784(IN_GROUND, Boolean.FALSE);
    }

    public class_1799 getItemStack() {
        return this.field_6011.method_12789(ITEM);
    }

    private class_1799 getDefaultItemStack() {
        return new class_1799(LacerationItems.BLOODTASSLE_GLAIVE);
    }

    // No NBT persistence
    public void method_5749(class_2487 nbt) {
    }

    /**
     * Nothing is written, so after a reload ITEM and IN_GROUND fall back to the defaults from
     * method_5693.
     */
    public void method_5652(class_2487 nbt) {
    }
}
