/*
 * Creates five effect objects and keeps what class_2378.method_10230 returns for each against
 * class_7923.field_41174 under a laceration identifier. The fields initialize in declaration order
 * the first time the interface is initialized.
 */
package bramelia.laceration.registry;

import bramelia.laceration.effect.BleedEffect;
import bramelia.laceration.effect.BloodiedEffect;
import bramelia.laceration.effect.GashEffect;
import bramelia.laceration.effect.PreyEffect;
import bramelia.laceration.effect.ScarletMarkEffect;

import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

public interface LacerationEffects {
    class_1291 SCARLET_MARK = registerEffect("scarlet_mark", new ScarletMarkEffect(class_4081.field_18272));
    class_1291 BLEED = registerEffect("bleed", new BleedEffect(class_4081.field_18272));
    /**
     * The UUID is fixed so reapplying the effect reuses one modifier rather than stacking copies.
     */
    class_1291 GASH = registerEffect("gash", new GashEffect(class_4081.field_18272).method_5566(class_5134.field_23719, "91AEAA56-376B-4498-935B-2F7F68070635", -0.075F, class_1322.class_1323.field_6331));
    /**
     * This is the only effect built with class_4081.field_18273; the other four use field_18272.
     */
    class_1291 BLOODIED = registerEffect("bloodied", new BloodiedEffect(class_4081.field_18273));
    class_1291 PREY = registerEffect("prey", new PreyEffect(class_4081.field_18272));

    private static class_1291 registerEffect(String name, class_1291 statusEffect) {
        return class_2378.method_10230(class_7923.field_41174, class_2960.method_43902("laceration", name), statusEffect);
    }

    /**
     * The body is empty, but calling any static method of an interface initializes it, which runs
     * every field initializer above and so performs all five registrations.
     */
    static void registerLacerationEffect() {}
}
