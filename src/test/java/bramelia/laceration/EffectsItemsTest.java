/*
 * Covers status effects, the vial, the foods, item names, enchantment rules and the vindicator
 * cleaver spawn, each driven through the Host harness against the world field. Tests build their
 * own mobs, players and stacks, advance ticks and check health, effect durations, inventory,
 * statistics and formatting. Two tests draw from seeded random sources so their counts are
 * repeatable.
 */
package bramelia.laceration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationEnchantments;
import bramelia.laceration.registry.LacerationItems;
import bramelia.laceration.registry.LacerationParticles;
import bramelia.laceration.registry.LacerationSoundEvents;
import bramelia.laceration.util.LacerationEnchantmentHelper;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1632;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5250;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

class EffectsItemsTest {
    private final class_3218 world = new class_3218();

    @Test
    void bleedHurtsEveryThirtyTicksAndEnds() {
        class_1632 mob = Host.mob(world, 0, 0, 0);
        // A 61-tick bleed at amplifier 1.
        mob.method_6092(new class_1293(LacerationEffects.BLEED, 61, 1));
        Host.tick(world, 1);
        assertEquals(20.0F, mob.method_6032());
        Host.tick(world, 1);
        // The first hurt lands on the second tick: 2 damage, typed BLEED, with 10 blood particles
        // and the laceration sound.
        assertEquals(18.0F, mob.method_6032());
        assertSame(LacerationDamageTypes.BLEED, mob.lastDamageSource.key);
        assertEquals(10, world.particles.stream().filter(event -> event.type() == LacerationParticles.BLOOD || event.type() == LacerationParticles.BLOOD_ALT).count());
        assertTrue(world.sounds.stream().anyMatch(event -> event.type() == LacerationSoundEvents.LACERATION_DAMAGE));
        Host.tick(world, 59);
        // One more 2-point hurt arrives within the remaining ticks (20 to 18 to 16), and by tick
        // 61 the effect has expired.
        assertEquals(16.0F, mob.method_6032());
        assertFalse(mob.method_6059(LacerationEffects.BLEED));
    }

    @Test
    void gashSlowsWhileItLastsAndCutsLightly() {
        class_1632 mob = Host.mob(world, 0, 0, 0);
        mob.method_6092(new class_1293(LacerationEffects.GASH, 31));
        // Gash cuts the base speed of 0.1 by 7.5%, to 0.0925.
        assertEquals(0.1 * (1 - 0.075), mob.method_6029(), 1e-6);
        Host.tick(world, 2);
        // Half a health point is lost within two ticks; when the effect ends, speed is back to
        // 0.1.
        assertEquals(19.5F, mob.method_6032());
        Host.tick(world, 30);
        assertFalse(mob.method_6059(LacerationEffects.GASH));
        assertEquals(0.1, mob.method_6029(), 1e-6);
    }

    @Test
    void vialDrawsBloodFromABleedingTarget() {
        class_1799 vials = new class_1799(LacerationItems.VIAL, 2);
        class_3222 player = Host.player(world, vials);
        class_1632 mob = Host.mob(world, 0, 0, 1);
        // A target without bleed refuses the vial: the count stays at 2 and nothing is added to
        // the inventory.
        assertEquals(class_1269.field_5814, LacerationItems.VIAL.method_7847(vials, player, mob, class_1268.field_5808));
        assertEquals(2, vials.getCount());
        assertTrue(player.inventory.isEmpty());

        mob.method_6092(new class_1293(LacerationEffects.BLEED, 401, 2));
        // On a bleeding target, one vial becomes a blood vial and the use is counted in the stats.
        // The bleed falls from 401 ticks at amplifier 2 to 200 ticks at amplifier 0.
        assertEquals(class_1269.field_5812, LacerationItems.VIAL.method_7847(vials, player, mob, class_1268.field_5808));
        assertEquals(1, vials.getCount());
        assertTrue(player.inventory.get(0).method_31574(LacerationItems.BLOOD_VIAL));
        assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(LacerationItems.VIAL)));
        assertEquals(List.of(200, 0), List.of(mob.method_6112(LacerationEffects.BLEED).method_5584(), mob.method_6112(LacerationEffects.BLEED).method_5578()));

        player.creative = true;
        // In creative the vial stack is not used up, but a second blood vial is still added.
        LacerationItems.VIAL.method_7847(vials, player, mob, class_1268.field_5808);
        assertEquals(1, vials.getCount());
        assertEquals(2, player.inventory.size());

        player.creative = false;
        // Two filled entries plus 34 vials make 36 entries, so the next blood vial has no room and
        // drops as an item entity while the last vial is used.
        player.inventory.addAll(Collections.nCopies(34, new class_1799(LacerationItems.VIAL)));
        LacerationItems.VIAL.method_7847(vials, player, mob, class_1268.field_5808);
        assertTrue(vials.method_7960());
        assertTrue(world.entities.stream().anyMatch(entity -> entity instanceof class_1542 item && item.stack.method_31574(LacerationItems.BLOOD_VIAL)));
    }

    @Test
    void eachFoodFeedsAHungryPlayerAndIsEaten() {
        for (class_1792 food : List.of(LacerationItems.GILDED_HEMATOGEN, LacerationItems.HEMATOGEN, LacerationItems.BLOOD_PUDDING, LacerationItems.BLOODY_STEW)) {
            class_3222 player = Host.player(world, new class_1799(food));
            // Hunger 10 with no saturation leaves room for every food to be eaten.
            player.hungerManager.foodLevel = 10;
            player.hungerManager.saturation = 0.0F;
            Host.use(player, class_1268.field_5808);
            // Thirty-two ticks of holding use let the food finish.
            Host.tick(world, 32);
            assertTrue(player.method_6047().method_7960());
            assertEquals(10 + food.method_19264().hunger, player.hungerManager.foodLevel);
            // Saturation gained is hunger × modifier × 2; for the gilded hematogen that is 6 × 1.2
            // × 2 = 14.4.
            assertEquals(food.method_19264().hunger * food.method_19264().saturationModifier * 2.0F, player.hungerManager.saturation, 1e-5);
        }
        class_1799 full = new class_1799(LacerationItems.HEMATOGEN);
        // Without lowering this player's hunger first, eating is refused.
        assertEquals(class_1269.field_5814, LacerationItems.HEMATOGEN.method_7836(world, Host.player(world, full), class_1268.field_5808).getResult());
    }

    private static class_1799 named(class_1792 item, String json) {
        class_2487 display = new class_2487();
        display.putString("Name", json);
        class_2487 tag = new class_2487();
        tag.method_10566("display", display);
        class_2487 nbt = new class_2487();
        // Only the id is set by the item: a vial or an iron axe, with count 1 and the display name
        // tag read back from nbt.
        nbt.putString("id", item == LacerationItems.VIAL ? "laceration:vial" : "minecraft:iron_axe");
        nbt.method_10569("Count", 1);
        nbt.method_10566("tag", tag);
        return class_1799.method_7915(nbt);
    }

    @Test
    void modItemsAreNamedInDarkRed() {
        class_5250 name = (class_5250) new class_1799(LacerationItems.BLOODTASSLE_GLAIVE).method_7964();
        assertEquals("Bloodtassle Glaive", name.getString());
        assertSame(class_124.field_1061, name.formatting);

        // A custom JSON name still resolves its translated part and keeps the dark red formatting.
        class_5250 custom = (class_5250) named(LacerationItems.VIAL, "{\"text\":\"Red \",\"extra\":[{\"translate\":\"item.laceration.hematogen\"}]}").method_7964();
        assertEquals("Red Hematogen", custom.getString());
        assertSame(class_124.field_1061, custom.formatting);
        // JSON that cannot be parsed falls back to the default name.
        assertEquals("Vial", named(LacerationItems.VIAL, "{\"text\":").method_7964().getString());

        class_5250 axe = (class_5250) named(class_1802.field_8475, "\"Chopper\"").method_7964();
        assertEquals("Chopper", axe.getString());
        // A vanilla item's custom name gets no formatting.
        assertNull(axe.formatting);
    }

    @Test
    void bloodEnchantmentsFitOnlyTheirWeaponsAndNeverCombine() {
        class_1799 glaive = new class_1799(LacerationItems.BLOODTASSLE_GLAIVE), needle = new class_1799(LacerationItems.BLOODWOVEN_NEEDLE);
        for (class_1887 enchantment : LacerationEnchantments.ENCHANTMENTS) {
            // Every blood enchantment fits the glaive except Puncture and the needle except Lunge,
            // and none fits the cleaver.
            assertEquals(enchantment != LacerationEnchantments.PUNCTURE, enchantment.method_8192(glaive));
            assertEquals(enchantment != LacerationEnchantments.LUNGE, enchantment.method_8192(needle));
            assertFalse(enchantment.method_8192(new class_1799(LacerationItems.SERRATED_CLEAVER)));
            assertTrue(enchantment.method_8193());
            // The inner loop includes the enchantment itself, so none of them is compatible even
            // with another copy of itself.
            for (class_1887 other : LacerationEnchantments.ENCHANTMENTS) assertFalse(enchantment.method_8188(other));
        }
    }

    @Test
    void randomlyEnchantEnchantsACopyWithAnyOfTheFive() {
        class_1799 glaive = new class_1799(LacerationItems.BLOODTASSLE_GLAIVE);
        // A fixed seed keeps the 200 draws repeatable.
        class_5819 random = class_5819.create(7);
        Set<class_1887> drawn = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            class_1799 enchanted = LacerationEnchantmentHelper.randomlyEnchant(world, random, glaive);
            List<class_1887> present = LacerationEnchantments.ENCHANTMENTS.stream().filter(e -> class_1890.method_8225(e, enchanted) == 1).toList();
            // Each draw applies exactly one blood enchantment at level 1, and across the draws all
            // five appear.
            assertEquals(1, present.size());
            drawn.addAll(present);
        }
        assertEquals(5, drawn.size());
        // The source glaive stays unenchanted, so each result is a separate stack.
        assertFalse(LacerationEnchantmentHelper.enchanted(glaive));
    }

    @Test
    void aboutOneVindicatorInTwentyCarriesACleaver() {
        class_5819 random = class_5819.create(42);
        int cleavers = 0, spawns = 4000;
        for (int i = 0; i < spawns; i++) {
            class_1632 vindicator = Host.mob(world, 0, 0, 0);
            // Even and odd spawns go through two different initialization calls, so both paths are
            // sampled.
            if (i % 2 == 0) {
                vindicator.initialize(random);
            } else {
                vindicator.field_5974 = random;
                vindicator.method_16484(1, false);
            }
            class_1799 weapon = vindicator.method_6047();
            if (weapon.method_31574(LacerationItems.SERRATED_CLEAVER)) {
                cleavers++;
                // A cleaver never drops (its main-hand drop chance is 0), and any vindicator
                // without one holds the item checked in the else branch.
                assertEquals(0.0F, vindicator.dropChances.get(class_1304.field_6173));
            } else {
                assertTrue(weapon.method_31574(class_1802.field_8475));
            }
        }
        // 5% of 4000 is 200 cleavers; the 0.012 tolerance allows 152 to 248.
        assertEquals(0.05, cleavers / (double) spawns, 0.012);
    }
}
