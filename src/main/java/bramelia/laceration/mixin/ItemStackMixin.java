/*
 * Changes the text returned by class_1799.method_7964 for stacks tagged LACERATION_ITEM,
 * rebuilding it as a plain literal formatted with class_124.field_1061, while other stacks keep
 * the original result.
 */
package bramelia.laceration.mixin;

import bramelia.laceration.registry.LacerationTags;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class ItemStackMixin {
    @Inject(method = "method_7964", at = @At("RETURN"), cancellable = true)
    private void adjustBloodItemRarity(CallbackInfoReturnable<class_2561> cir) {
        class_1799 itemStack = (class_1799) (Object) this;

        if (itemStack.method_31573(LacerationTags.LACERATION_ITEM)) {
            class_2487 nbtCompound = itemStack.method_7941("display");

            // Type 8 is the NBT string tag, so a missing display compound or a Name of any other
            // type falls to the else branch, which uses the item's own method_7864 text.
            if (nbtCompound != null && nbtCompound.method_10573("Name", 8)) {
                class_2561 text = class_2561.class_2562.method_10877(nbtCompound.method_10558("Name"));

                if (text != null) {
                    // Only getString() of the parsed name is kept, so any styling stored in the
                    // name is dropped before the formatting is applied; if parsing gives null, the
                    // original return value stands.
                    cir.setReturnValue(class_2561.method_43470(text.getString()).method_27692(class_124.field_1061));
                    cir.cancel();
                }
            }

            else {
                cir.setReturnValue(class_2561.method_43470(itemStack.method_7909().method_7864(itemStack).getString()).method_27692(class_124.field_1061));
                cir.cancel();
            }
        }
    }
}
