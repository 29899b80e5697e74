/*
 * Exercises the weapon abilities end to end through the Host harness. Each test places players and
 * mobs in the world field, uses an item, advances ticks and then reads health, velocity, item
 * cooldowns, status effects, recorded sounds and particles, and the per-player meters held in
 * BLOOD_COMPONENT. The lunge helper holds use for a given number of ticks before releasing, and
 * spawned pulls thrown entities back out of the world in spawn order.
 */
package bramelia.laceration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import bramelia.laceration.cca.BloodWeaponComponent;
import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.entity.BloodDaggerEntity;
import bramelia.laceration.entity.BloodWeaponEntity;
import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationEnchantments;
import bramelia.laceration.registry.LacerationItems;
import bramelia.laceration.registry.LacerationParticles;
import bramelia.laceration.registry.LacerationSoundEvents;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1311;
import net.minecraft.class_1531;
import net.minecraft.class_1632;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5253;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class AbilitiesTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts with an empty
     * world and empty sound and particle logs.
     */
    private final class_3218 world = new class_3218();

    private BloodWeaponComponent meters(class_1657 player) {
        return LacerationComponents.BLOOD_COMPONENT.get(player);
    }

    /**
     * With 100 health the mob survives the hits, so the exact damage can be read back from its
     * health.
     */
    private class_1632 sturdyMob(double z) {
        class_1632 mob = Host.mob(world, 0, 0, z);
        mob.maxHealth = 100.0F;
        mob.method_6033(100.0F);
        return mob;
    }

    /**
     * Starts using the main-hand item, lets heldTicks pass while it is held, then releases it; the
     * ability under test fires on release.
     */
    private class_3222 lunge(class_1799 glaive, int heldTicks) {
        class_3222 player = Host.player(world, glaive);
        Host.use(player, class_1268.field_5808);
        Host.tick(world, heldTicks);
        player.method_6075();
        return player;
    }

    /**
     * Keeps the world's entity order, which the dagger checks rely on to match daggers to their
     * spawn angles.
     */
    private <T extends class_1297> List<T> spawned(Class<T> type) {
        return world.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    @Test
    void sanguineLungeCleavesWhatItPassesAndCostsBlood() {
        class_1632 mob = sturdyMob(1.0);
        mob.method_6033(60.0F);
        // Eleven held ticks is enough to fire the lunge; the short-release test shows that ten is
        // not.
        class_3222 player = lunge(Host.stack(LacerationItems.BLOODTASSLE_GLAIVE, LacerationEnchantments.LUNGE), 11);
        assertEquals(1.5, player.method_18798().z, 1e-6);
        assertTrue(world.sounds.stream().anyMatch(event -> event.type() == LacerationSoundEvents.SANGUINE_LUNGE));
        assertEquals(0, meters(player).sanguineLungeCharge);
        assertEquals(10, player.method_7357().cooldowns.get(LacerationItems.BLOODTASSLE_GLAIVE));

        // One tick carries the player from z 0 to z 1.5, past the mob at z 1, and its health drops
        // from 60 to 35, a 25-point cleave.
        Host.tick(world, 1);
        assertEquals(35.0F, mob.method_6032());
        assertSame(LacerationDamageTypes.CLEAVE, mob.lastDamageSource.key);
        assertEquals(1.5, player.method_23321(), 1e-6);
        // Nine more ticks leave the mob at 35, so a lunge strikes each entity it passes only once.
        Host.tick(world, 9);
        assertEquals(35.0F, mob.method_6032());
        assertEquals(1, world.particles.stream().filter(event -> event.type() == LacerationParticles.BLOOD_SWEEP_ATTACK).count());
        // Three health is the price of a lunge that hit something; the next test shows a miss
        // costs seven.
        assertEquals(20.0F - 3.0F, player.method_6032());
        // Amplifier 0 is the first bloodied level, earned by the hit.
        assertEquals(0, player.method_6112(LacerationEffects.BLOODIED).method_5578());
    }

    @Test
    void lungeThatHitsNothingCostsSevenAndCreativeKeepsTheMeter() {
        class_3222 player = lunge(Host.stack(LacerationItems.BLOODTASSLE_GLAIVE, LacerationEnchantments.LUNGE), 11);
        // These ticks let the lunge run out before health is read.
        Host.tick(world, 10);
        assertEquals(20.0F - 7.0F, player.method_6032());
        assertFalse(player.method_6059(LacerationEffects.BLOODIED));

        class_3222 creative = Host.player(world, Host.stack(LacerationItems.BLOODTASSLE_GLAIVE, LacerationEnchantments.LUNGE));
        // In creative, the lunge below neither drains the meter nor sets an item cooldown.
        creative.creative = true;
        Host.use(creative, class_1268.field_5808);
        Host.tick(world, 11);
        creative.method_6075();
        assertEquals(BloodWeaponComponent.MAX_SANGUINE_LUNGE_CHARGE, meters(creative).sanguineLungeCharge);
        assertTrue(creative.method_7357().cooldowns.isEmpty());
    }

    @Test
    void shortReleaseDoesNothingAndAnEmptyMeterRefusesUse() {
        class_3222 player = lunge(Host.stack(LacerationItems.BLOODTASSLE_GLAIVE, LacerationEnchantments.LUNGE), 10);
        assertEquals(BloodWeaponComponent.MAX_SANGUINE_LUNGE_CHARGE, meters(player).sanguineLungeCharge);
        assertEquals(0.0, player.method_18798().z);
        // After this call the meter is below full, so the glaive must refuse to start a use: the
        // result is the refusing value and no active item is set.
        meters(player).setSanguineLungeCooldown();
        assertEquals(class_1269.field_5814, LacerationItems.BLOODTASSLE_GLAIVE.method_7836(world, player, class_1268.field_5808).getResult());
        assertTrue(player.method_6030().method_7960());
    }

    @Test
    void lungeSparesOwnSideAndMarkersAndStopsAtABlockingPlayer() {
        class_1632 teammate = sturdyMob(1.0);
        // An armor-stand entity flagged as a marker and placed at z 1 in the lunge's path; its
        // health must stay at 20.
        class_1531 marker = class_1299.class_1300.method_5903(class_1531::new, class_1311.field_17715).method_17687(0.5F, 1.975F).method_5905("armor_stand").create(world);
        marker.marker = true;
        marker.method_23327(0, 0, 1.0);
        world.method_8649(marker);
        class_3222 blocker = Host.player(world, class_1799.field_8037);
        blocker.method_23327(0, 0, 2.0);
        // The blocker holds an item in its off hand and starts using it; the 100-tick cooldown put
        // on that item shows the lunge met the block and disabled it.
        blocker.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8255));
        Host.use(blocker, class_1268.field_5810);
        class_1632 behind = sturdyMob(2.0);

        class_3222 player = Host.player(world, Host.stack(LacerationItems.BLOODTASSLE_GLAIVE, LacerationEnchantments.LUNGE));
        // Putting the attacker and the first mob on the same team is what spares that mob.
        player.team = teammate.team = "blood";
        Host.use(player, class_1268.field_5808);
        Host.tick(world, 11);
        player.method_6075();
        Host.tick(world, 2);
        assertEquals(100.0F, teammate.method_6032());
        assertEquals(20.0F, marker.method_6032());
        assertEquals(100, blocker.method_7357().cooldowns.get(class_1802.field_8255));
        // The mob at z 2 behind the blocker is still unhurt, and the attacker paid the seven of a
        // lunge that damaged nothing.
        Host.tick(world, 5);
        assertEquals(100.0F, behind.method_6032());
        assertEquals(20.0F - 7.0F, player.method_6032());
    }

    @Test
    void punctureGashesWhatItPierces() {
        // A 30-health mob at z 0.75 sits inside the first step of the needle's 0.75 dash.
        class_1632 mob = sturdyMob(0.75);
        mob.method_6033(30.0F);
        class_3222 player = Host.player(world, Host.stack(LacerationItems.BLOODWOVEN_NEEDLE, LacerationEnchantments.PUNCTURE));
        // Puncture needs no hold: one use sets the velocity and the 10-tick cooldown at once.
        Host.use(player, class_1268.field_5808);
        assertEquals(0.75, player.method_18798().z, 1e-6);
        assertEquals(10, player.method_7357().cooldowns.get(LacerationItems.BLOODWOVEN_NEEDLE));
        Host.tick(world, 1);
        assertSame(LacerationDamageTypes.PIERCE, mob.lastDamageSource.key);
        // The hit leaves a 200-tick gash on the target.
        assertEquals(200, mob.method_6112(LacerationEffects.GASH).method_5584());
        Host.tick(world, 9);
        // The 5 health lost over ten ticks includes both the pierce and whatever the gash cut in
        // that time.
        assertEquals(25.0F, mob.method_6032());
        assertEquals(20.0F - 3.0F, player.method_6032());
    }

    @Test
    void scarletMarkThrowsThreeDaggersThatMarkWhatTheyReach() {
        // A mob with the default 20 health, straight ahead at z 3.8.
        class_1632 mob = Host.mob(world, 0, 0, 3.8);
        class_3222 player = Host.player(world, Host.stack(LacerationItems.BLOODWOVEN_NEEDLE, LacerationEnchantments.SCARLET_MARK));
        // The block sits off the straight line at x 0, so the middle dagger's path to the mob
        // stays open.
        world.solid.add(new class_2338(-2, 1, 3));
        Host.use(player, class_1268.field_5808);
        List<BloodDaggerEntity> daggers = spawned(BloodDaggerEntity.class);
        // Three daggers spawn at yaws of -20, 0 and 20, in that order.
        assertEquals(List.of(-20.0F, 0.0F, 20.0F), daggers.stream().map(BloodDaggerEntity::method_36454).toList());
        assertEquals(1.5, daggers.get(1).method_18798().z, 1e-6);
        // Spawn height is player height times 0.85 minus 0.45: 1.8 × 0.85 = 1.53, less 0.45 gives
        // 1.08.
        assertEquals(1.8 * 0.85 - 0.45, daggers.get(1).method_23318(), 1e-6);
        assertSame(player, daggers.get(0).method_24921());
        // Throwing costs 6 health, from 20 down to 14.
        assertEquals(14.0F, player.method_6032());
        assertEquals(0, meters(player).scarletMarkCharge);

        Host.tick(world, 4);
        // The mob loses 3 to a laceration hit and carries a mark that has run one tick down from
        // 400.
        assertEquals(17.0F, mob.method_6032());
        assertSame(LacerationDamageTypes.LACERATION, mob.lastDamageSource.key);
        assertEquals(399, mob.method_6112(LacerationEffects.SCARLET_MARK).method_5584());
        assertEquals(0, player.method_6112(LacerationEffects.BLOODIED).method_5578());
        // After four ticks only the first two daggers remain; the third has gone. After 2000 more
        // ticks none are left.
        assertEquals(daggers.subList(0, 2), spawned(BloodDaggerEntity.class));
        Host.tick(world, 2000);
        assertEquals(0, spawned(BloodDaggerEntity.class).size());
    }

    @Test
    void scarletMarkHoldsHealthBelowTheMaximum() {
        class_1632 mob = Host.mob(world, 0, 0, 0);
        // A 400-tick mark at amplifier 1 on a 20-health mob.
        mob.method_6092(new class_1293(LacerationEffects.SCARLET_MARK, 400, 1));
        // Health falls 3 within the first three ticks and then only 1 more by the sixth.
        Host.tick(world, 3);
        assertEquals(17.0F, mob.method_6032());
        Host.tick(world, 3);
        assertEquals(16.0F, mob.method_6032());
    }

    @Test
    void markingPreyMarksTheMobItReachesAndBurstsIntoBlood() {
        class_1632 mob = Host.mob(world, 0, 0, 5.0);
        class_1799 glaive = Host.stack(LacerationItems.BLOODTASSLE_GLAIVE, LacerationEnchantments.MARKING_PREY);
        class_3222 player = Host.player(world, glaive);
        Host.use(player, class_1268.field_5808);
        // The thrown weapon carries the very stack the player held, checked by identity, not by
        // equality.
        BloodWeaponEntity weapon = spawned(BloodWeaponEntity.class).get(0);
        assertSame(glaive, weapon.getItemStack());
        assertEquals(2.0, weapon.method_18798().z, 1e-6);
        assertEquals(14.0F, player.method_6032());
        assertEquals(0, meters(player).markingPreyCharge);

        // The particle count before the hit, so the 40 compared later are the burst alone.
        int particles = world.particles.size();
        // At 2 blocks per tick the weapon crosses the mob at z 5 during the third tick.
        Host.tick(world, 3);
        assertEquals(15.0F, mob.method_6032());
        // A tolerance of 3 covers which of the three ticks the hit landed in.
        assertEquals(600, mob.method_6112(LacerationEffects.PREY).method_5584(), 3);
        // The mark component stores the same glaive stack until the prey effect ends; after 600
        // more ticks it reads empty.
        assertSame(glaive, LacerationComponents.MARK_COMPONENT.get(mob).getStack());
        assertNull(world.method_8469(weapon.method_5628()));
        // The weapon has left the world, with the removal reason checked against a fixed value.
        assertEquals(net.minecraft.class_1297.class_5529.field_26999, weapon.method_35049());
        assertEquals(particles + 40, world.particles.size());
        Host.tick(world, 600);
        assertTrue(LacerationComponents.MARK_COMPONENT.get(mob).getStack().method_7960());
    }

    @Test
    void markingPreyWeaponStaysInTheGroundUntilTheMeterIsFull() {
        class_3222 player = Host.player(world, Host.stack(LacerationItems.BLOODWOVEN_NEEDLE, LacerationEnchantments.MARKING_PREY));
        // The solid block at z 3 catches the thrown needle.
        world.solid.add(new class_2338(0, 1, 3));
        Host.use(player, class_1268.field_5808);
        BloodWeaponEntity weapon = spawned(BloodWeaponEntity.class).get(0);
        Host.tick(world, 3);
        // The resting position is read only after the needle has landed; the mob is then spawned
        // right on it.
        double z = weapon.method_23321();
        class_1632 mob = Host.mob(world, 0, 0, z);
        Host.tick(world, 5);
        // Stuck in the ground, the weapon neither moves nor hurts the mob beside it.
        assertEquals(z, weapon.method_23321());
        assertEquals(20.0F, mob.method_6032());
        assertTrue(world.entities.contains(weapon));
        // Refilling the meter is what releases the weapon: one tick later it is gone from the
        // world.
        meters(player).chargeIfNotFull(BloodWeaponComponent.MAX_MARKING_PREY_CHARGE);
        Host.tick(world, 1);
        assertFalse(world.entities.contains(weapon));
    }

    @Test
    void bloodiedStacksRiseWithEachHitAndSpeedTheMeters() {
        class_3222 player = Host.player(world, class_1799.field_8037);
        BloodWeaponComponent meters = meters(player);
        // Two increments with a tick between them raise bloodied to amplifier 1.
        meters.incrementBloodied();
        Host.tick(world, 1);
        meters.incrementBloodied();
        Host.tick(world, 1);
        assertEquals(1, player.method_6112(LacerationEffects.BLOODIED).method_5578());
        // With bloodied at amplifier 1, the puncture meter reads 3 one tick after its cooldown is
        // set.
        meters.setPunctureCooldown();
        Host.tick(world, 1);
        assertEquals(3, meters.punctureCharge);
    }

    @Test
    void itemBarShowsTheClientPlayersMeter() {
        // The client is a shared singleton, so the player set below is cleared in the finally
        // block to keep other tests unaffected.
        class_310 client = class_310.method_1551();
        class_1799 glaive = Host.stack(LacerationItems.BLOODTASSLE_GLAIVE, LacerationEnchantments.LUNGE);
        // Without a client player there is no meter to show, so the bar is hidden, though the
        // color is still reported.
        assertFalse(LacerationItems.BLOODTASSLE_GLAIVE.method_31567(glaive));
        assertEquals(class_5253.class_5254.method_27764(255, 211, 67, 74), LacerationItems.BLOODTASSLE_GLAIVE.method_31571(glaive));
        client.field_1724 = new class_746(new class_638());
        try {
            assertTrue(LacerationItems.BLOODTASSLE_GLAIVE.method_31567(glaive));
            assertFalse(LacerationItems.BLOODWOVEN_NEEDLE.method_31567(new class_1799(LacerationItems.BLOODWOVEN_NEEDLE)));
            // A full meter fills the bar's 13 steps. The needle without the enchantment shows no
            // bar at all.
            assertEquals(13, LacerationItems.BLOODTASSLE_GLAIVE.method_31569(glaive));
            assertEquals(class_5253.class_5254.method_27764(255, 211, 67, 74), LacerationItems.BLOODTASSLE_GLAIVE.method_31571(glaive));
            meters(client.field_1724).setSanguineLungeCooldown();
            // After the cooldown and 400 charge, the bar drops to 6 steps and turns the darker
            // shade.
            meters(client.field_1724).chargeIfNotFull(400);
            assertEquals(6, LacerationItems.BLOODTASSLE_GLAIVE.method_31569(glaive));
            assertEquals(class_5253.class_5254.method_27764(255, 145, 45, 51), LacerationItems.BLOODTASSLE_GLAIVE.method_31571(glaive));
        } finally {
            client.field_1724 = null;
        }
    }
}
