/*
 * Repaints parts of the health bar drawn by class_329.method_37298 while the player has
 * SCARLET_MARK. One hook runs after the first method_37299 call and lays a tainted container
 * texture over the last containers, scaled by the effect level. Two wraps replace the third and
 * fourth method_37299 calls with tainted heart textures, picking full or half sprites by
 * halfHeart. Without the effect, each wrap calls the original unchanged.
 */
package bramelia.laceration.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.Objects;

import bramelia.laceration.registry.LacerationEffects;

import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_329.class)
public class InGameHudMixin {
    /**
     * CAPTURE_FAILSOFT makes Mixin skip this injection, with a warning, if the captured locals do
     * not match, so the count, types and order of the trailing parameters must track
     * method_37298's local variables exactly.
     */
    @Inject(
            method = "method_37298",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_329;method_37299(Lnet/minecraft/class_332;Lnet/minecraft/class_329$class_6411;IIIZZ)V", ordinal = 0, shift = At.Shift.AFTER),
            locals = LocalCapture.CAPTURE_FAILSOFT
    )
    private void drawTaintedContainer(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex, float maxHealth, int lastHealth, int health, int absorption, boolean blinking, CallbackInfo ci,
                                      class_329.class_6411 heartType, int k, int l, int m, int n, int heartIndex, int p, int q, int heartX, int heartY) {

        if (player.method_6059(LacerationEffects.SCARLET_MARK)) {
            // Level n taints the last n + 1 containers. If method_15384(maxHealth / 2.0) is 10 and
            // the level is 1, heartIndex 8 and 9 match. Each call draws at most one container, at
            // (heartX, heartY).
            for (int containerLevel = Objects.requireNonNull(player.method_6112(LacerationEffects.SCARLET_MARK)).method_5578(); containerLevel >= 0; --containerLevel) {
                if (heartIndex + (containerLevel + 1) == class_3532.method_15384(maxHealth / 2.0)) {
                    class_2960 path = !blinking ? class_2960.method_43902("laceration", "textures/gui/sprites/hud/heart/tainted_container.png") : class_2960.method_43902("laceration", "textures/gui/sprites/hud/heart/tainted_container_blinking.png");
                    // The blinking flag picks the blinking container; the whole 9 by 9 texture is
                    // drawn from u = v = 0 with a 9 by 9 texture size.
                    context.method_25290(path, heartX, heartY, 0.0F, 0.0F, 9, 9, 9, 9);
                }
            }
        }
    }

    @WrapOperation(
            method = "method_37298",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_329;method_37299(Lnet/minecraft/class_332;Lnet/minecraft/class_329$class_6411;IIIZZ)V", ordinal = 2)
    )
    private void drawTaintedBlinkingHeart(class_329 hud, class_332 context, class_329.class_6411 type, int x, int y, int v, boolean blinking, boolean halfHeart, Operation<Void> original) {
        if (hud.method_1737() != null && hud.method_1737().method_6059(LacerationEffects.SCARLET_MARK)) {
            class_2960 path = !halfHeart ? class_2960.method_43902("laceration", "textures/gui/sprites/hud/heart/tainted_blinking.png") : class_2960.method_43902("laceration", "textures/gui/sprites/hud/heart/tainted_blinking_half.png");
            context.method_25290(path, x, y, 0.0F, 0.0F, 9, 9, 9, 9);
        }
        else {
            original.call(hud, context, type, x, y, v, blinking, halfHeart);
        }
    }

    @WrapOperation(
            method = "method_37298",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_329;method_37299(Lnet/minecraft/class_332;Lnet/minecraft/class_329$class_6411;IIIZZ)V", ordinal = 3)
    )
    private void drawTaintedHeart(class_329 hud, class_332 context, class_329.class_6411 type, int x, int y, int v, boolean blinking, boolean halfHeart, Operation<Void> original) {
        if (hud.method_1737() != null && hud.method_1737().method_6059(LacerationEffects.SCARLET_MARK)) {
            class_2960 path = !halfHeart ? class_2960.method_43902("laceration", "textures/gui/sprites/hud/heart/tainted.png") : class_2960.method_43902("laceration", "textures/gui/sprites/hud/heart/tainted_half.png");
            context.method_25290(path, x, y, 0.0F, 0.0F, 9, 9, 9, 9);
        }
        else {
            original.call(hud, context, type, x, y, v, blinking, halfHeart);
        }
    }
}
