/*
 * Tests the mod's melee rules end to end. Each test spawns players and mobs through Host into its
 * own class_3218 and swings with method_7324. It then reads health, the sound and particle events
 * the world recorded, status effects and the BloodWeaponComponent meters. The tests cover
 * per-weapon criticals and Bleed, the glaive's blood sweep, main-hand modifiers, meter charging
 * and refill, meters through NBT and respawn, Marking Prey, Bloodfeast and Scarlet Mark.
 */
package bramelia.laceration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes;

import bramelia.laceration.cca.BloodWeaponComponent;
import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationEnchantments;
import bramelia.laceration.registry.LacerationItems;
import bramelia.laceration.registry.LacerationParticles;
import bramelia.laceration.registry.LacerationSoundEvents;

import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1632;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class MeleeTest {
    /**
     * JUnit builds a new MeleeTest for each test method, so every test starts with empty
     * world.sounds and world.particles, and index 0 is that test's first sound.
     */
    private final class_3218 world = new class_3218();

    private class_3222 attacker(class_1799 stack, boolean falling) {
        class_3222 player = Host.player(world, stack);
        // Every swing here starts with lastAttackedTicks at 20; tests that swing again set it back
        // before the next method_7324.
        player.lastAttackedTicks = 20;
        if (falling) {
            // A nonzero field_6017 while off the ground is the falling state these tests expect
            // critical sounds from.
            player.field_6017 = 1.0F;
            player.onGround = false;
        }
        return player;
    }

    private boolean played(Object sound) {
        return world.sounds.stream().anyMatch(event -> event.type() == sound);
    }

    private BloodWeaponComponent meters(class_1657 player) {
        // ComponentKey.get builds the component on first use and keeps it in the entity's
        // components map, so a held reference sees later changes.
        return LacerationComponents.BLOOD_COMPONENT.get(player);
    }

    private class_1632 toughMob() {
        class_1632 mob = Host.mob(world, 0, 0, 1.5);
        // Raised from the 20 health other tests' mobs have, so the 12-point critical leaves it
        // alive at 18.
        mob.maxHealth = 30.0F;
        mob.method_6033(30.0F);
        return mob;
    }

    @Test
    void criticalCleaverHitMakesAMobBleedAndCutsAPlayer() {
        class_3222 player = attacker(new class_1799(LacerationItems.SERRATED_CLEAVER), true);
        class_1632 mob = toughMob();
        player.method_7324(mob);
        // 12 is the cleaver's non-critical 8, checked in the next test, times 1.5.
        assertEquals(30.0F - 12.0F, mob.method_6032());
        assertTrue(played(LacerationSoundEvents.SERRATED_CLEAVER_CRITICAL));
        // The critical sound is the first one recorded and sits at 0, 0, 0, not at the mob's z of
        // 1.5.
        assertEquals(new class_1937.Event(LacerationSoundEvents.SERRATED_CLEAVER_CRITICAL, 0, 0, 0), world.sounds.get(0));
        assertEquals(200, mob.method_6112(LacerationEffects.BLEED).method_5584());

        class_3222 target = Host.player(world, class_1799.field_8037);
        player.lastAttackedTicks = 20;
        player.method_7324(target);
        assertFalse(target.method_6059(LacerationEffects.BLEED));
        // A player gets no Bleed; the expected 8 is still 20 minus 12, written as a 0.5 part plus
        // the 11.5 left of the critical.
        assertEquals(20.0F - 0.5F - (12.0F - 0.5F), target.method_6032());
    }

    @Test
    void hitThatIsNotCriticalLeavesNoBleed() {
        class_3222 player = attacker(new class_1799(LacerationItems.SERRATED_CLEAVER), false);
        class_1632 mob = toughMob();
        player.method_7324(mob);
        assertEquals(30.0F - 8.0F, mob.method_6032());
        assertFalse(played(LacerationSoundEvents.SERRATED_CLEAVER_CRITICAL));
        assertFalse(mob.method_6059(LacerationEffects.BLEED));
    }

    @Test
    void glaiveAndNeedleCriticalsPlayTheirSounds() {
        attacker(new class_1799(LacerationItems.BLOODTASSLE_GLAIVE), true).method_7324(Host.mob(world, 0, 0, 1.5));
        attacker(new class_1799(LacerationItems.BLOODWOVEN_NEEDLE), true).method_7324(Host.mob(world, 0, 0, 1.5));
        assertTrue(played(LacerationSoundEvents.BLOODTASSLE_GLAIVE_CRITICAL));
        assertTrue(played(LacerationSoundEvents.BLOODWOVEN_NEEDLE_CRITICAL));
    }

    @Test
    void groundedGlaiveHitSweepsWithBloodAndHitsForItsModifiers() {
        class_3222 player = attacker(new class_1799(LacerationItems.BLOODTASSLE_GLAIVE), false);
        class_1632 mob = Host.mob(world, 0, 0, 1.5);
        class_1632 beside = Host.mob(world, 1.0, 0, 1.5);
        player.method_7324(mob);
        // The glaive's 8.5 hits the target, while the mob 1.0 to the side takes 1 and ends at 19.
        assertEquals(20.0F - 8.5F, mob.method_6032());
        assertEquals(19.0F, beside.method_6032());
        assertTrue(played(LacerationSoundEvents.BLOODTASSLE_GLAIVE_SWEEP));
        // One blood sweep particle and no class_1657.SWEEP_ATTACK, so the blood sweep takes that
        // particle's place rather than joining it.
        assertEquals(1, world.particles.stream().filter(event -> event.type() == LacerationParticles.BLOOD_SWEEP_ATTACK).count());
        assertTrue(world.particles.stream().noneMatch(event -> event.type() == class_1657.SWEEP_ATTACK));
    }

    @Test
    void weaponModifiersCountInTheMainHandOnly() {
        class_3222 player = attacker(class_1799.field_8037, false);
        player.method_5673(class_1304.field_6171, new class_1799(LacerationItems.BLOODWOVEN_NEEDLE));
        class_1632 mob = Host.mob(world, 0, 0, 1.5);
        player.method_7324(mob);
        // With an empty main hand and the needle only in the off hand, the hit does just 1, so
        // off-hand modifiers don't apply.
        assertEquals(19.0F, mob.method_6032());
        player.method_5673(class_1304.field_6173, new class_1799(LacerationItems.BLOODWOVEN_NEEDLE));
        assertEquals(7.0, player.method_26825(net.minecraft.class_5134.field_23721));
        assertEquals(1.6, player.method_26825(net.minecraft.class_5134.field_23723), 1e-6);
        player.method_5673(class_1304.field_6173, new class_1799(LacerationItems.SERRATED_CLEAVER));
        // 8.0 and 1.0 replace the needle's 7.0 and 1.6 rather than adding to them, so swapping the
        // main hand drops the old item's modifiers.
        assertEquals(8.0, player.method_26825(net.minecraft.class_5134.field_23721));
        assertEquals(1.0, player.method_26825(net.minecraft.class_5134.field_23723));
        player.method_5673(class_1304.field_6173, new class_1799(LacerationItems.BLOODTASSLE_GLAIVE));
        assertEquals(0.5, player.method_26825(ReachEntityAttributes.ATTACK_RANGE));
    }

    @Test
    void damageChargesEveryMeterAndTicksRefillThem() {
        class_3222 player = Host.player(world, class_1799.field_8037);
        BloodWeaponComponent meters = meters(player);
        meters.setBloodfeastCooldown();
        meters.setMarkingPreyCooldown();
        // One 2.6-point hit brings both emptied meters to 10, while punctureCharge, never emptied,
        // stays at its maximum.
        player.method_5643(LacerationDamageTypes.source(world, LacerationDamageTypes.BLEED), 2.6F);
        assertEquals(10, meters.bloodfeastCharge);
        assertEquals(10, meters.markingPreyCharge);
        assertEquals(BloodWeaponComponent.MAX_PUNCTURE_CHARGE, meters.punctureCharge);
        // Five ticks take bloodfeastCharge from 10 to 15, one point per tick.
        Host.tick(world, 5);
        assertEquals(15, meters.bloodfeastCharge);
    }

    @Test
    void metersSurviveSavingAndRespawn() {
        class_3222 player = Host.player(world, class_1799.field_8037);
        meters(player).setScarletMarkCooldown();
        meters(player).setLungingTicks(4);
        meters(player).setEnchantCost(7);
        class_2487 nbt = player.method_5647(new class_2487());
        // ComponentRegistry.write nests each attached component under cardinal_components by its
        // key id, hence this path.
        assertEquals(0, nbt.method_10562("cardinal_components").method_10562("laceration:blood_component").method_10550("ScarletMarkCharge"));

        class_3222 loaded = new class_3222(world);
        // The respawned player copies from the loaded one, so the loop checks reading NBT alone
        // and reading followed by the respawn copy.
        loaded.method_5651(nbt);
        class_3222 respawned = new class_3222(world);
        respawned.method_14203(loaded, false);
        for (class_3222 copy : new class_3222[] {loaded, respawned}) {
            class_2487 saved = new class_2487();
            meters(copy).writeToNbt(saved);
            assertEquals(0, saved.method_10550("ScarletMarkCharge"));
            // The key is MarkPreyCharge, not the field's name, and it stays at maximum because it
            // was never emptied.
            assertEquals(BloodWeaponComponent.MAX_MARKING_PREY_CHARGE, saved.method_10550("MarkPreyCharge"));
            assertEquals(4, saved.method_10550("LungingTicks"));
            assertEquals(7, saved.method_10550("EnchantCost"));
        }
    }

    @Test
    void rechargingMarkingPreyWeaponFallsBackToTheBaseAttack() {
        class_3222 player = attacker(Host.stack(LacerationItems.BLOODTASSLE_GLAIVE, LacerationEnchantments.MARKING_PREY), false);
        meters(player).setMarkingPreyCooldown();
        class_1632 mob = Host.mob(world, 0, 0, 1.5);
        class_1632 beside = Host.mob(world, 1.0, 0, 1.5);
        // With the Marking Prey meter empty, the glaive hits like a base attack: 1 instead of 8.5,
        // no sweep on the mob beside and no sweep sound.
        player.method_7324(mob);
        assertEquals(19.0F, mob.method_6032());
        assertEquals(20.0F, beside.method_6032());
        assertFalse(played(LacerationSoundEvents.BLOODTASSLE_GLAIVE_SWEEP));
        assertEquals(5.0F, player.method_7279(), 1e-6);

        player.field_6017 = 1.0F;
        player.onGround = false;
        player.lastAttackedTicks = 20;
        player.method_7324(mob);
        assertFalse(played(LacerationSoundEvents.BLOODTASSLE_GLAIVE_CRITICAL));

        // Refilling the meter brings back the critical; field_6017 and onGround are still set from
        // the falling swing above.
        meters(player).chargeIfNotFull(BloodWeaponComponent.MAX_MARKING_PREY_CHARGE);
        player.lastAttackedTicks = 20;
        player.method_7324(mob);
        assertTrue(played(LacerationSoundEvents.BLOODTASSLE_GLAIVE_CRITICAL));
    }

    @Test
    void bloodfeastHealsOnceWhenItsMeterIsFull() {
        class_3222 player = attacker(Host.stack(LacerationItems.BLOODTASSLE_GLAIVE, LacerationEnchantments.BLOODFEAST), false);
        player.method_6033(10.0F);
        player.method_7324(Host.mob(world, 0, 0, 1.5));
        // The first hit heals 4 (10 to 14) and empties bloodfeastCharge, so a fresh component
        // starts with that meter full.
        assertEquals(14.0F, player.method_6032());
        assertTrue(played(LacerationSoundEvents.BLOODFEAST));
        assertEquals(0, meters(player).bloodfeastCharge);

        player.lastAttackedTicks = 20;
        player.method_7324(Host.mob(world, 0, 0, 1.5));
        // With the meter at 0, the second hit heals nothing.
        assertEquals(14.0F, player.method_6032());
    }

    @Test
    void scarletMarkLowersTheHealthFoodHealsUpTo() {
        class_3222 player = Host.player(world, class_1799.field_8037);
        player.method_6033(17.0F);
        assertTrue(player.method_7317());
        // method_7317 is true at 17 without the mark, false at 17 under amplifier 1 and true again
        // at 15, so this level's limit lies above 15 and at most 17.
        player.method_6092(new class_1293(LacerationEffects.SCARLET_MARK, 400, 1));
        assertFalse(player.method_7317());
        player.method_6033(15.0F);
        assertTrue(player.method_7317());
    }
}
