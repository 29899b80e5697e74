/*
 * Passes the two _handheld model ids to the model loader's method_4727 during its construction, so
 * ItemRendererMixin can later fetch them by the same class_1091 ids.
 */
package bramelia.laceration.mixin.client;

import net.minecraft.class_1088;
import net.minecraft.class_1091;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1088.class)
public abstract class ModelLoaderMixin {
    @Shadow protected abstract void method_4727(class_1091 modelId);

    /**
     * Runs just before the second method_4727 call in the constructor, so these ids go through the
     * same method as the loader's own.
     */
    @Inject(method = "<init>", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1088;method_4727(Lnet/minecraft/class_1091;)V", ordinal = 1))
    private void onInit(CallbackInfo ci) {
        this.method_4727(new class_1091(class_2960.method_43902("laceration", "bloodtassle_glaive_handheld"), "inventory"));
        this.method_4727(new class_1091(class_2960.method_43902("laceration", "bloodwoven_needle_handheld"), "inventory"));
    }
}
