/*
 * A falling blood droplet, together with the factory that creates it with a random sprite. The
 * constructor gives each drop a small random upward push, a lifespan of 8 to 40 ticks and a size
 * of about 0.2. Each tick, the drop applies its own gravity and drag, fades, moves with collision,
 * and is removed when its lifetime runs out, sometimes when it lands, and whenever it ends up
 * below the top of the block shape or fluid at its position.
 */
package bramelia.laceration.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class BloodParticle extends class_4003 {
    protected BloodParticle(class_638 clientWorld, double x, double y, double z) {
        super(clientWorld, x, y, z, 0.0, 0.0, 0.0);
        // The horizontal velocity from the base constructor is cut to 30%.
        this.field_3852 *= 0.3F;
        // The upward speed is random in [0.1, 0.3).
        this.field_3869 = Math.random() * 0.2F + 0.1F;
        this.field_3850 *= 0.3F;
        this.method_3080(0.01F, 0.01F);
        this.field_3844 = 0.06F;
        // A random value of 0 gives 8/0.2 = 40 ticks, and values near 1 give 8/1.0 = 8 ticks.
        this.field_3847 = (int)(8.0 / (Math.random() * 0.8 + 0.2));
        this.field_17867 = 0.2F;
        // On a coin flip the size is multiplied by 1 + (0 or 1)/3, so it stays 0.2 or becomes
        // about 0.267.
        if (clientWorld.field_9229.method_43056()) {
            this.field_17867 *= 1.0F + clientWorld.field_9229.method_39332(0, 1) / 3.0F;
        }
        this.field_3841 = 0.8F;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public void method_3070() {
        // The current position is stored as the previous one so that rendering can interpolate
        // between ticks.
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        // Alpha fades by 10% each tick: 0.8, then 0.72, then 0.648.
        this.field_3841 *= 0.9F;
        // The lifetime field counts itself down; the post-decrement removes the drop on the tick
        // after it reaches 0.
        if (this.field_3847-- <= 0) {
            this.method_3085();
        } else {
            // Gravity is applied by hand here, before the move, rather than by the base tick.
            this.field_3869 -= this.field_3844;
            this.method_3069(this.field_3852, this.field_3869, this.field_3850);
            this.field_3852 *= 0.98F;
            this.field_3869 *= 0.98F;
            this.field_3850 *= 0.98F;
            // Each tick on the ground, the drop has an even chance of vanishing, and its sideways
            // speed drops to 70%.
            if (this.field_3845) {
                if (Math.random() < 0.5) {
                    this.method_3085();
                }
                this.field_3852 *= 0.7F;
                this.field_3850 *= 0.7F;
            }

            // remove the particle once it sinks into a block's collision shape or fluid
            class_2338 blockPos = class_2338.method_49637(this.field_3874, this.field_3854, this.field_3871);
            // surfaceHeight is the higher of the shape's top at this x and z and the fluid height,
            // so for a half slab it is 0.5 and a drop below y + 0.5 is removed.
            double surfaceHeight = Math.max(this.field_3851.method_8320(blockPos).method_26220(this.field_3851, blockPos).method_1102(class_2350.class_2351.field_11052, this.field_3874 - blockPos.method_10263(), this.field_3871 - blockPos.method_10260()), this.field_3851.method_8316(blockPos).method_15763(this.field_3851, blockPos));
            // A height of 0 or less means neither a shape nor a fluid reaches up at this x and z,
            // so the drop is kept.
            if (surfaceHeight > 0.0 && this.field_3854 < blockPos.method_10264() + surfaceHeight) {
                this.method_3085();
            }

        }
    }

    /**
     * Each instance holds the sprite set of the particle type it was registered for.
     */
    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            // The velocity arguments are ignored; the constructor sets its own motion.
            BloodParticle bloodParticle = new BloodParticle(clientWorld, x, y, z);
            // The sprite is picked at random from the provider's set.
            bloodParticle.method_18140(this.spriteProvider);
            return bloodParticle;
        }
    }
}
