/*
 * Shared fixtures for the tests: loading Host boots the loader once, and its static helpers spawn
 * a grounded class_3222 holding a main-hand stack, spawn a class_1632 of the VINDICATOR type at a
 * point, build a stack with one enchantment at level 1, run world ticks and call method_7836 on
 * the item in a hand.
 */
package bramelia.laceration;

import net.fabricmc.loader.standin.Loader;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1632;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Boots the stand-in loader once and places players and mobs for the tests.
 */
final class Host {
    /**
     * Static initializers run in the order they are written, so this type is built before the
     * static block calls Loader.boot().
     */
    static final class_1299<class_1632> VINDICATOR = class_1299.class_1300.method_5903(class_1632::new, class_1311.field_17715).method_17687(0.6F, 1.95F).method_5905("vindicator");

    static {
        try {
            Loader.boot();
        } catch (Exception e) {
            // A boot failure becomes a failed class load, and after that the JVM answers every
            // later use of Host with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    static class_3222 player(class_3218 world, class_1799 mainHand) {
        class_3222 player = new class_3222(world);
        player.method_5673(class_1304.field_6173, mainHand);
        // Grounded by default; MeleeTest.attacker clears this and sets field_6017 when it wants a
        // falling swing.
        player.onGround = true;
        world.method_8649(player);
        return player;
    }

    static class_1632 mob(class_1937 world, double x, double y, double z) {
        class_1632 mob = VINDICATOR.create(world);
        mob.method_23327(x, y, z);
        world.method_8649(mob);
        return mob;
    }

    static class_1799 stack(class_1792 item, class_1887 enchantment) {
        class_1799 stack = new class_1799(item);
        stack.method_7978(enchantment, 1);
        return stack;
    }

    static void tick(class_1937 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    static void use(class_1309 user, class_1268 hand) {
        // The cast requires user to be a class_1657, otherwise ClassCastException.
        user.method_5998(hand).method_7909().method_7836(user.method_37908(), (net.minecraft.class_1657) user, hand);
    }
}
