/*
 * Keeps each player's blood-weapon state: five ability charges, the ticks left in a lunge or
 * puncture strike, a pending health cost, and a stack count tied to the BLOODIED effect. Callers
 * start a strike with setEnchantCost and setLungingTicks or setPunctureTicks, and zero a charge
 * with its cooldown setter. tick() then damages nearby targets on each tick of a window. Once both
 * windows are over, it applies BLOODIED after a hit and makes the player pay the cost. Every tick
 * refills all charges by one plus the BLOODIED stacks, and the state is synced and saved under
 * fixed NBT keys.
 */
package bramelia.laceration.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;

import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationParticles;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

public class BloodWeaponComponent implements AutoSyncedComponent, CommonTickingComponent {
    private final class_1657 player;

    /**
     * Caps for the charges below. Each charge starts at its cap and climbs from 0 after its
     * cooldown setter runs; bloodfeast needs 1000 ticks at the base rate of 1 per tick.
     */
    public static final int MAX_BLOODFEAST_CHARGE = 1000;
    public static final int MAX_SANGUINE_LUNGE_CHARGE = 800;
    public static final int MAX_PUNCTURE_CHARGE = 800;
    public static final int MAX_SCARLET_MARK_CHARGE = 1200;
    public static final int MAX_MARKING_PREY_CHARGE = 1600;

    public int bloodfeastCharge = MAX_BLOODFEAST_CHARGE;
    public int sanguineLungeCharge = MAX_SANGUINE_LUNGE_CHARGE;
    public int punctureCharge = MAX_PUNCTURE_CHARGE;
    public int scarletMarkCharge = MAX_SCARLET_MARK_CHARGE;
    public int markingPreyCharge = MAX_MARKING_PREY_CHARGE;

    /**
     * Ticks left in each strike window. tick() hits targets while a window is above 0 and lowers
     * it by one per tick.
     */
    private int lungingTicks = 0;
    private int punctureTicks = 0;
    /**
     * Health cost paid when both windows end; getEnchantCost halves it if the strike hit anything.
     */
    private int enchantCost = 0;
    /**
     * One more than the BLOODIED amplifier, or 0 without the effect. It is reloaded at the start
     * of every tick and added to each tick's charge gain.
     */
    private int bloodiedStacks = 0;

    /**
     * Set by an unblocked hit from either window and cleared only when both windows are over, so a
     * lunge and a puncture running together count as one strike.
     */
    private boolean attackHit = false;

    public BloodWeaponComponent(class_1657 player) {
        this.player = player;
    }

    public void setLungingTicks(int ticks) {
        this.lungingTicks = ticks;
        this.sync();
    }

    public void setPunctureTicks(int ticks) {
        this.punctureTicks = ticks;
        this.sync();
    }

    public void setBloodfeastCooldown() {
        this.bloodfeastCharge = 0;
        this.sync();
    }

    public void setSanguineLungeCooldown() {
        this.sanguineLungeCharge = 0;
        this.sync();
    }

    public void setPunctureCooldown() {
        this.punctureCharge = 0;
        this.sync();
    }

    public void setScarletMarkCooldown() {
        this.scarletMarkCharge = 0;
        this.sync();
    }

    public void setMarkingPreyCooldown() {
        this.markingPreyCharge = 0;
        this.sync();
    }

    /**
     * Unlike the other setters, this does not sync. Set the cost before or together with starting
     * a window: if both windows are already 0, the next tick charges the cost at once.
     */
    public void setEnchantCost(int cost) {
        this.enchantCost = cost;
    }

    /**
     * Integer division rounds down, so a cost of 7 becomes 3 on a hit and a cost of 1 becomes 0.
     */
    public int getEnchantCost(boolean hit) {
        return !hit ? this.enchantCost : this.enchantCost / 2;
    }

    /**
     * The current count is the new amplifier, then the count goes up, so each call raises BLOODIED
     * by one level. The effect lasts 300 ticks, and tick() reloads the count as amplifier + 1.
     */
    public void incrementBloodied() {
        player.method_6092(new class_1293(LacerationEffects.BLOODIED, 300, this.bloodiedStacks++));
    }

    @Override
    public void tick() {
        // Read first so that incrementBloodied and chargeIfNotFull later in this tick use the
        // current amplifier; amplifier 2 gives 3 stacks.
        if(player.method_6059(LacerationEffects.BLOODIED)) {
            this.bloodiedStacks = player.method_6112(LacerationEffects.BLOODIED).method_5578() + 1;
        } else {
            this.bloodiedStacks = 0;
        }

        if(this.lungingTicks > 0) {
            // Checks living entities inside the player's box grown by 1 on every side. Entities
            // for which method_5722 holds are skipped, just like the player.
            for(class_1309 livingEntity : player.method_37908().method_18467(class_1309.class, player.method_5829().method_1009(1.0, 1.0, 1.0))) {
                if(livingEntity == player || player.method_5722(livingEntity)) continue;

                // marker armor stands are not valid targets
                if(livingEntity instanceof class_1531 armorStand && armorStand.method_6912()) continue;

                // Only entities for which method_5858 gives under 9 are struck. Others in the box
                // are ignored and do not end the lunge.
                if(player.method_5858(livingEntity) < 9) {
                    // Each non-blocking target takes 25 cleave damage and the scan goes on, so one
                    // lunge tick can hit several entities. The damage call repeats on every later
                    // tick an entity stays in reach while the window lasts.
                    if(!livingEntity.method_6039()) {
                        class_1282 damageSource = LacerationDamageTypes.source(player.method_37908(), LacerationDamageTypes.CLEAVE, player);
                        livingEntity.method_5643(damageSource, 25.0F);

                        // The sweep particle spawns only for the first hit of a strike, because
                        // attackHit stays true until both windows end.
                        if(!this.attackHit) {
                            this.attackHit = true;

                            // Multiplying by π/180 turns the player's angle from degrees into
                            // radians. The resulting pair places the particle beside the player
                            // along that direction.
                            double offsetX = -class_3532.method_15374(player.method_36454() * ((float) Math.PI / 180F));
                            double offsetZ = class_3532.method_15362(player.method_36454() * ((float) Math.PI / 180F));

                            if(player.method_37908() instanceof class_3218 serverWorld) {
                                serverWorld.method_14199(
                                        LacerationParticles.BLOOD_SWEEP_ATTACK,
                                        player.method_23317() + offsetX,
                                        player.method_23323(0.5D),
                                        player.method_23321() + offsetZ,
                                        0,
                                        offsetX, 0.D, offsetZ, 0D
                                );
                            }
                        }

                        if(player.method_37908() instanceof class_3218) {
                            class_1890.method_8213(player, livingEntity);
                        }

                        continue;
                    }

                    // a blocking player gets their shield put on cooldown
                    if(livingEntity instanceof class_1657 playerOther) {
                        playerOther.method_7357().method_7906(class_1802.field_8255, 100);
                    }

                    // The first blocking target in reach ends the lunge and stops the scan, so
                    // later targets in the list are not hit this tick.
                    this.lungingTicks = 0;
                    break;
                }
            }
        }

        // Same scan as the lunge, but each hit deals 5 pierce damage and adds GASH for 200 ticks
        // at amplifier 0. A blocking target ends the puncture without any shield cooldown.
        if(this.punctureTicks > 0) {
            for(class_1309 livingEntity : player.method_37908().method_18467(class_1309.class, player.method_5829().method_1009(1.0, 1.0, 1.0))) {
                if(livingEntity == player || player.method_5722(livingEntity)) continue;

                if(livingEntity instanceof class_1531 armorStand && armorStand.method_6912()) continue;

                if(player.method_5858(livingEntity) < 9) {
                    if(!livingEntity.method_6039()) {
                        class_1282 damageSource = LacerationDamageTypes.source(player.method_37908(), LacerationDamageTypes.PIERCE, player);
                        livingEntity.method_5643(damageSource, 5.0F);

                        livingEntity.method_6092(new class_1293(LacerationEffects.GASH, 200, 0));

                        if(!this.attackHit) {
                            this.attackHit = true;
                        }

                        if(player.method_37908() instanceof class_3218) {
                            class_1890.method_8213(player, livingEntity);
                        }

                        continue;
                    }

                    this.punctureTicks = 0;
                    break;
                }
            }
        }

        // Counting down after the scans means a window set to n hits targets on n ticks, unless a
        // block ends it early.
        if(this.lungingTicks > 0) this.lungingTicks--;
        if(this.punctureTicks > 0) this.punctureTicks--;

        // Runs on every idle tick, but after the resets below it does nothing until a new hit or
        // cost is set.
        if(this.lungingTicks == 0 && this.punctureTicks == 0) {
            if(this.attackHit) {
                incrementBloodied();
            }

            if(this.enchantCost != 0) {
                // The player takes the cost as bleed damage. A cost of 6 deals 6 after a miss and
                // 3 after a hit, with 15 or 7 pairs of blood particles.
                player.method_5643(LacerationDamageTypes.source(player.method_37908(), LacerationDamageTypes.BLEED, player), this.getEnchantCost(this.attackHit));

                int particleCount = this.attackHit ? 7 : 15;

                class_5819 random = player.method_37908().field_9229;
                for(int i = 0; i < particleCount; i++) {
                    // Dividing by 2.D keeps the division in floating point, so a roll of -1 gives
                    // a -0.5 offset instead of 0. The vertical roll is divided by 3.
                    player.method_37908().method_8466(
                            LacerationParticles.BLOOD,
                            true,
                            player.method_23317() + random.method_39332(-1, 1) / 2.D,
                            player.method_23318() + 0.5D + random.method_39332(-2, 2) / 3.D,
                            player.method_23321() + random.method_39332(-1, 1) / 2.D,
                            0.D, 0.D, 0.D
                    );
                    player.method_37908().method_8466(
                            LacerationParticles.BLOOD_ALT,
                            true,
                            player.method_23317() + random.method_39332(-1, 1) / 2.D,
                            player.method_23318() + 0.5D + random.method_39332(-2, 2) / 3.D,
                            player.method_23321() + random.method_39332(-1, 1) / 2.D,
                            0.D, 0.D, 0.D
                    );
                }
            }

            // Reset last so the next idle tick neither applies BLOODIED again nor charges the cost
            // a second time.
            this.attackHit = false;
            this.enchantCost = 0;
        }

        // Charges refill at 1 + bloodiedStacks per tick. At amplifier 1 that is 3 per tick, so
        // bloodfeast refills from 0 in 334 ticks instead of 1000.
        this.chargeIfNotFull(1);

        this.sync();
    }

    /**
     * Adds to all five charges whether they are full or not, then clamps each one to its cap.
     * bloodiedStacks is added to the given amount on every call.
     */
    public void chargeIfNotFull(int charge) {
        charge += bloodiedStacks;

        this.bloodfeastCharge += charge;
        this.sanguineLungeCharge += charge;
        this.punctureCharge += charge;
        this.scarletMarkCharge += charge;
        this.markingPreyCharge += charge;
        if (this.bloodfeastCharge > MAX_BLOODFEAST_CHARGE) {
            this.bloodfeastCharge = MAX_BLOODFEAST_CHARGE;
        }
        if (this.sanguineLungeCharge > MAX_SANGUINE_LUNGE_CHARGE) {
            this.sanguineLungeCharge = MAX_SANGUINE_LUNGE_CHARGE;
        }
        if (this.punctureCharge > MAX_PUNCTURE_CHARGE) {
            this.punctureCharge = MAX_PUNCTURE_CHARGE;
        }
        if (this.scarletMarkCharge > MAX_SCARLET_MARK_CHARGE) {
            this.scarletMarkCharge = MAX_SCARLET_MARK_CHARGE;
        }
        if (this.markingPreyCharge > MAX_MARKING_PREY_CHARGE) {
            this.markingPreyCharge = MAX_MARKING_PREY_CHARGE;
        }
        this.sync();
    }

    /**
     * These keys must match writeToNbt exactly, including MarkPreyCharge for markingPreyCharge.
     */
    @Override
    public void readFromNbt(class_2487 nbtCompound) {
        this.bloodfeastCharge = nbtCompound.method_10550("BloodfeastCharge");
        this.sanguineLungeCharge = nbtCompound.method_10550("SanguineLungeCharge");
        this.punctureCharge = nbtCompound.method_10550("PunctureCharge");
        this.scarletMarkCharge = nbtCompound.method_10550("ScarletMarkCharge");
        this.markingPreyCharge = nbtCompound.method_10550("MarkPreyCharge");
        this.lungingTicks = nbtCompound.method_10550("LungingTicks");
        this.punctureTicks = nbtCompound.method_10550("PunctureTicks");
        this.enchantCost = nbtCompound.method_10550("EnchantCost");
        this.bloodiedStacks = nbtCompound.method_10550("BloodiedStacks");
        this.attackHit = nbtCompound.method_10577("AttackHit");
    }

    @Override
    public void writeToNbt(class_2487 nbtCompound) {
        nbtCompound.method_10569("BloodfeastCharge", this.bloodfeastCharge);
        nbtCompound.method_10569("SanguineLungeCharge", this.sanguineLungeCharge);
        nbtCompound.method_10569("PunctureCharge", this.punctureCharge);
        nbtCompound.method_10569("ScarletMarkCharge", this.scarletMarkCharge);
        nbtCompound.method_10569("MarkPreyCharge", this.markingPreyCharge);
        nbtCompound.method_10569("LungingTicks", this.lungingTicks);
        nbtCompound.method_10569("PunctureTicks", this.punctureTicks);
        nbtCompound.method_10569("EnchantCost", this.enchantCost);
        nbtCompound.method_10569("BloodiedStacks", this.bloodiedStacks);
        nbtCompound.method_10556("AttackHit", this.attackHit);
    }

    /**
     * Sends the owning player's state through the key registered in LacerationComponents. Called
     * by every setter except setEnchantCost, and on every tick.
     */
    public void sync() {
        LacerationComponents.BLOOD_COMPONENT.sync(player);
    }
}
