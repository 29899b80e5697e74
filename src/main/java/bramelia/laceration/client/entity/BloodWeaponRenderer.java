/*
 * Draws a thrown BloodWeaponEntity as the item stack it carries. The render call turns the matrix
 * stack by the entity's interpolated yaw and pitch and hands the stack to the item renderer taken
 * from the factory context. It then restores the matrix state before the base renderer runs.
 */
package bramelia.laceration.client.entity;

import bramelia.laceration.entity.BloodWeaponEntity;

import net.minecraft.class_1059;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_918;

/**
 * Draws the thrown weapon's own stack with the item renderer, turned like the dagger.
 */
public class BloodWeaponRenderer extends class_897<BloodWeaponEntity> {
    private final class_918 itemRenderer;

    public BloodWeaponRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        // Fetched once from the factory context and reused for every frame.
        this.itemRenderer = ctx.method_32168();
    }

    @Override
    public class_2960 method_3931(BloodWeaponEntity entity) {
        // The same id for every entity; the draw below goes through the item renderer and the
        // stack's own model.
        return class_1059.field_5275;
    }

    @Override
    public void method_3936(BloodWeaponEntity weaponEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumers, int light) {
        matrixStack.method_22903();
        // Blends the previous and current yaw by tickDelta so the turn stays smooth between ticks;
        // the next line does the same for pitch.
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(class_3532.method_16439(tickDelta, weaponEntity.field_5982, weaponEntity.method_36454())));
        matrixStack.method_22907(class_7833.field_40713.rotationDegrees(class_3532.method_16439(tickDelta, weaponEntity.field_6004, weaponEntity.method_36455())));
        this.itemRenderer.method_23178(weaponEntity.getItemStack(), class_811.field_4315, light, class_4608.field_21444, matrixStack, vertexConsumers, weaponEntity.method_37908(), weaponEntity.method_5628());
        matrixStack.method_22909();
        // Runs after the pop so nothing the base renderer adds inherits the weapon's rotation.
        super.method_3936(weaponEntity, yaw, tickDelta, matrixStack, vertexConsumers, light);
    }
}
