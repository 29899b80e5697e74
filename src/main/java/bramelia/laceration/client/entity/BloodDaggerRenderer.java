/*
 * Draws the blood dagger entity with BloodDaggerModel and the laceration blood_dagger texture.
 * Each frame it turns the model to the entity's interpolated yaw and pitch inside a pushed matrix,
 * draws it, and then pops before handing off to the base renderer. Frustum culling is turned off,
 * so the dagger is drawn wherever it is.
 */
package bramelia.laceration.client.entity;

import bramelia.laceration.entity.BloodDaggerEntity;

import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;
import net.minecraft.class_918;

public class BloodDaggerRenderer extends class_897<BloodDaggerEntity> {
    protected final BloodDaggerModel daggerModel;

    public BloodDaggerRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        // The model part comes from the layer registered under BloodDaggerModel.DAGGER in
        // LacerationClient.
        this.daggerModel = new BloodDaggerModel(ctx.method_32167(BloodDaggerModel.DAGGER));
    }

    @Override
    public class_2960 method_3931(BloodDaggerEntity entity) {
        return class_2960.method_43902("laceration", "textures/entity/blood_dagger.png");
    }

    /**
     * Returning true draws the dagger even when its box lies outside the view frustum.
     */
    @Override
    public boolean method_3933(BloodDaggerEntity entity, class_4604 frustum, double x, double y, double z) {
        return true;
    }

    @Override
    public void method_3936(BloodDaggerEntity daggerEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumers, int light) {
        // The push here and the pop below keep the rotations from leaking into later draws,
        // including the super call.
        matrixStack.method_22903();
        // Yaw is blended from the previous tick's value to the current one by tickDelta; for
        // example, previous 10, current 20 and tickDelta 0.5 give 15 degrees.
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(class_3532.method_16439(tickDelta, daggerEntity.field_5982, daggerEntity.method_36454())));
        // Pitch is blended the same way and applied after yaw, so the blade tilts within its
        // already-turned frame.
        matrixStack.method_22907(class_7833.field_40713.rotationDegrees(class_3532.method_16439(tickDelta, daggerEntity.field_6004, daggerEntity.method_36455())));
        class_4588 vertexConsumer = class_918.method_29711(vertexConsumers, this.daggerModel.method_23500(this.method_3931(daggerEntity)), false, false);
        // The model ignores the zero color values, so the dagger keeps its texture colors.
        this.daggerModel.method_2828(matrixStack, vertexConsumer, light, class_4608.field_21444, 0.0F, 0.0F, 0.0F, 0.0F);
        matrixStack.method_22909();
        // The base call runs after the pop, so whatever it draws is not rotated with the blade.
        super.method_3936(daggerEntity, yaw, tickDelta, matrixStack, vertexConsumers, light);
    }
}
