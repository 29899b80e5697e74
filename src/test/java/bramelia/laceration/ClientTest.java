/*
 * Checks client-side behavior against the shared client singleton: entity renderers, blood
 * particle motion, crit particles sent from a server hit, tainted HUD hearts, handheld item models
 * and the hidden recharging stack. The buffers provider collects the names of the dagger model
 * parts drawn, while the stub item renderer logs each model it draws. resetClient clears the
 * world, player, particle, emitter and render logs after every test so no state carries between
 * tests.
 */
package bramelia.laceration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.client.particle.BloodParticle;
import bramelia.laceration.entity.BloodDaggerEntity;
import bramelia.laceration.entity.BloodWeaponEntity;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationEnchantments;
import bramelia.laceration.registry.LacerationEntities;
import bramelia.laceration.registry.LacerationItems;
import bramelia.laceration.registry.LacerationParticles;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1007;
import net.minecraft.class_1087;
import net.minecraft.class_1088;
import net.minecraft.class_1091;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1632;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_638;
import net.minecraft.class_645;
import net.minecraft.class_657;
import net.minecraft.class_703;
import net.minecraft.class_746;
import net.minecraft.class_811;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ClientTest {
    private final class_310 client = class_310.method_1551();
    private final List<String> parts = new ArrayList<>();
    /**
     * Every buffer request returns a consumer that appends to parts, so drawing a model records
     * each part it draws.
     */
    private final class_4597 buffers = layer -> parts::add;

    @AfterEach
    void resetClient() {
        // The client singleton outlives each test instance, so every field a test may set is
        // cleared here.
        client.field_1687 = null;
        client.field_1724 = null;
        client.field_1713.particles.clear();
        client.field_1713.emitters.clear();
        client.itemRenderer.rendered.clear();
    }

    private List<String> rendered() {
        // Turns each drawn model into its id string, such as
        // laceration:bloodwoven_needle_handheld#inventory.
        return client.itemRenderer.rendered.stream().map(class_1087::id).map(class_1091::toString).toList();
    }

    private static void assertResource(String path) {
        // Looks the path up on the system classpath and reports the path itself if it is missing.
        assertNotNull(ClassLoader.getSystemResource(path), path);
    }

    @Test
    void renderersDrawTheDaggerModelAndTheThrownStack() {
        class_638 world = new class_638();
        BloodDaggerEntity dagger = LacerationEntities.BLOOD_DAGGER.create(world);
        EntityRendererRegistry.create(LacerationEntities.BLOOD_DAGGER).method_3936(dagger, 0.0F, 1.0F, new class_4587(), buffers, 15);
        // The dagger model draws its dagger part and then cube_r1.
        assertEquals(List.of("dagger", "cube_r1"), parts);
        assertResource("assets/laceration/" + EntityRendererRegistry.create(LacerationEntities.BLOOD_DAGGER).method_3931(dagger).getPath());

        BloodWeaponEntity weapon = new BloodWeaponEntity(LacerationEntities.BLOOD_WEAPON, world, new class_1799(LacerationItems.BLOODWOVEN_NEEDLE));
        EntityRendererRegistry.create(LacerationEntities.BLOOD_WEAPON).method_3936(weapon, 0.0F, 1.0F, new class_4587(), buffers, 15);
        // The thrown needle is drawn with its handheld model.
        assertEquals(List.of("laceration:bloodwoven_needle_handheld#inventory"), rendered());
    }

    @Test
    void bloodParticlesRiseFallFadeAndDie() {
        client.field_1687 = new class_638();
        // This block fills y 0 to 1, so the landing particle above it at y 1.2 comes down onto it.
        client.field_1687.solid.add(new class_2338(0, 0, 0));
        class_703 airborne = client.field_1713.addParticle(LacerationParticles.BLOOD, 3.5, 5.0, 0.5, 0, 0, 0);
        class_703 landing = client.field_1713.addParticle(LacerationParticles.BLOOD_ALT, 0.5, 1.2, 0.5, 0, 0, 0);
        class_703 shortLived = client.field_1713.addParticle(LacerationParticles.BLOOD, 5.5, 50.0, 0.5, 0, 0, 0);
        assertInstanceOf(BloodParticle.class, airborne);
        // Only these two get a lifetime of 100 ticks; shortLived keeps its own and is dead within
        // the 42 ticks run here.
        airborne.field_3847 = landing.field_3847 = 100;
        client.field_1713.tick();
        // After one tick the particle has risen above its start of y 5, and the float read from
        // field_3841 is 0.72.
        assertTrue(airborne.field_3854 > 5.0);
        assertEquals(0.72F, airborne.field_3841, 1e-6);
        for (int i = 0; i < 41; i++) client.field_1713.tick();
        // By 42 ticks it is falling below 5 but still alive, thanks to the raised lifetime.
        assertTrue(airborne.field_3854 < 5.0 && !airborne.dead);
        assertTrue(landing.dead && landing.field_3854 < 1.0);
        assertTrue(shortLived.dead);
        // The crit and sweep types create these two particle classes, and each of the four blood
        // particles has its json and texture on the classpath.
        assertInstanceOf(class_657.class, client.field_1713.addParticle(LacerationParticles.BLOOD_CRIT, 0, 0, 0, 0, 0, 0));
        assertInstanceOf(class_645.class, client.field_1713.addParticle(LacerationParticles.BLOOD_SWEEP_ATTACK, 0, 0, 0, 0, 0, 0));
        for (String particle : List.of("blood", "blood_alt", "blood_critical_hit", "blood_sweep_attack")) {
            assertResource("assets/laceration/particles/" + particle + ".json");
            assertResource("assets/laceration/textures/particle/" + particle + ".png");
        }
    }

    @Test
    void criticalHitSendsABloodCritToTheClientsEntity() {
        class_3218 server = new class_3218();
        class_3222 attacker = Host.player(server, new class_1799(LacerationItems.SERRATED_CLEAVER));
        class_1632 target = Host.mob(server, 0, 0, 1.5);
        client.field_1687 = new class_638();
        class_1632 seen = Host.mob(client.field_1687, 0, 0, 1.5);
        // The client-side mob takes the server target's id, which is how the crit finds the entity
        // the client shows.
        seen.setId(target.method_5628());
        // Full attack strength, some fall distance and being off the ground are the conditions set
        // here for a critical hit.
        Runnable criticalHit = () -> {
            attacker.lastAttackedTicks = 20;
            attacker.field_6017 = 1.0F;
            attacker.onGround = false;
            attacker.method_7324(target);
        };
        criticalHit.run();
        // One crit yields exactly one emitter, the client's mob paired with BLOOD_CRIT.
        assertEquals(List.of(Map.entry(seen, LacerationParticles.BLOOD_CRIT)), client.field_1713.emitters);

        // Three more attacks follow: with the id no longer matching, with no client world, and
        // from the ground. None of them adds an emitter, so the count stays at one.
        seen.setId(-1);
        criticalHit.run();
        client.field_1687 = null;
        criticalHit.run();
        attacker.onGround = true;
        attacker.method_7324(target);
        assertEquals(1, client.field_1713.emitters.size());
    }

    @Test
    void scarletMarkTaintsTheLastContainersAndEveryHeart() {
        class_746 player = new class_746(new class_638());
        client.field_1724 = player;
        class_329 hud = new class_329();
        class_332 plain = new class_332();
        // An unmarked player draws no laceration textures at all.
        hud.method_37298(plain, player, 0, 100, 10, -1, 20.0F, 19, 20, 0, false);
        assertTrue(plain.drawn.stream().noneMatch(texture -> texture.startsWith("laceration:")));

        player.method_6092(new class_1293(LacerationEffects.SCARLET_MARK, 400, 1));
        class_332 context = new class_332();
        hud.method_37298(context, player, 0, 100, 10, -1, 20.0F, 19, 20, 0, false);
        // A second draw with the final flag set to true is what produces the blinking sprites
        // counted below.
        hud.method_37298(context, player, 0, 100, 10, -1, 20.0F, 19, 20, 0, true);
        String path = "laceration:textures/gui/sprites/hud/heart/";
        List<String> tainted = context.drawn.stream().filter(texture -> texture.startsWith("laceration:")).toList();
        // Each logged entry is texture@x,y. The tainted containers fall at x 72 and 64, eight
        // apart, the last two slots of a row starting at x 0.
        assertEquals(List.of(path + "tainted_container.png@72,100", path + "tainted_container.png@64,100"), tainted.stream().filter(t -> t.contains("container.png")).toList());
        // Across both draws there are 18 full, 2 half and 10 blinking tainted hearts, plus 2
        // blinking containers.
        assertEquals(List.of(18L, 2L, 10L, 2L), List.of("tainted.png", "tainted_half.png", "tainted_blinking.png", "tainted_container_blinking.png").stream()
                .map(name -> tainted.stream().filter(texture -> texture.startsWith(path + name)).count()).toList());
        // With the mark on, no vanilla normal heart is drawn.
        assertTrue(context.drawn.stream().noneMatch(texture -> texture.startsWith("minecraft:hud/heart/normal")));
        // The text between laceration: and @ is the path under assets/laceration, so each sprite
        // used must exist there.
        tainted.forEach(texture -> assertResource("assets/laceration/" + texture.substring("laceration:".length(), texture.indexOf('@'))));
    }

    @Test
    void glaiveAndNeedleUseTheirHandheldModelsInHand() {
        assertTrue(new class_1088().models.contains(new class_1091("laceration", "bloodtassle_glaive_handheld", "inventory")));
        class_4587 matrices = new class_4587();
        // Of each pair of modes, the first picks the handheld model and the second the plain one;
        // the cleaver has no handheld variant.
        client.itemRenderer.method_23177(null, new class_1799(LacerationItems.BLOODTASSLE_GLAIVE), class_811.field_4322, false, matrices, buffers, null, 15, 0, 0);
        client.itemRenderer.method_23177(null, new class_1799(LacerationItems.BLOODTASSLE_GLAIVE), class_811.field_4317, false, matrices, buffers, null, 15, 0, 0);
        client.itemRenderer.method_23177(null, new class_1799(LacerationItems.BLOODWOVEN_NEEDLE), class_811.field_4320, false, matrices, buffers, null, 15, 0, 0);
        client.itemRenderer.method_23177(null, new class_1799(LacerationItems.BLOODWOVEN_NEEDLE), class_811.field_4318, false, matrices, buffers, null, 15, 0, 0);
        client.itemRenderer.method_23177(null, new class_1799(LacerationItems.SERRATED_CLEAVER), class_811.field_4322, false, matrices, buffers, null, 15, 0, 0);
        assertEquals(List.of("laceration:bloodtassle_glaive_handheld#inventory", "laceration:bloodtassle_glaive#inventory", "laceration:bloodwoven_needle_handheld#inventory",
                "laceration:bloodwoven_needle#inventory", "laceration:serrated_cleaver#inventory"), rendered());
        // substring(11) skips laceration:, which is 11 characters long, leaving the model name
        // before #.
        rendered().forEach(id -> assertResource("assets/laceration/models/item/" + id.substring(11, id.indexOf('#')) + ".json"));
    }

    @Test
    void rechargingMarkingPreyStackIsHiddenAndLeavesTheArmEmpty() {
        class_746 player = new class_746(new class_638());
        class_1799 glaive = Host.stack(LacerationItems.BLOODTASSLE_GLAIVE, LacerationEnchantments.MARKING_PREY);
        player.method_5673(class_1304.field_6173, glaive);
        // A recharging marking-prey meter hides the held stack: nothing is drawn and the main-arm
        // pose reads the first value.
        LacerationComponents.BLOOD_COMPONENT.get(player).setMarkingPreyCooldown();
        client.itemRenderer.method_23177(player, glaive, class_811.field_4320, false, new class_4587(), buffers, null, 15, 0, 0);
        assertTrue(rendered().isEmpty());
        assertEquals(class_572.class_573.field_3409, class_1007.method_4210(player, class_1268.field_5808));

        // After 1600 charge the stack draws again as one model, and the arm pose changes.
        LacerationComponents.BLOOD_COMPONENT.get(player).chargeIfNotFull(1600);
        client.itemRenderer.method_23177(player, glaive, class_811.field_4320, false, new class_4587(), buffers, null, 15, 0, 0);
        assertEquals(1, rendered().size());
        assertEquals(class_572.class_573.field_3410, class_1007.method_4210(player, class_1268.field_5808));
    }
}
