/*
 * Builds and draws the flat, two-plane dagger mesh used by BloodDaggerRenderer.
 * getTexturedModelData describes the parts, and the constructor receives the baked root and keeps
 * its "dagger" child. Drawing passes only light and overlay to that part, so any tint comes from
 * the texture alone.
 */
package bramelia.laceration.client.entity;

import bramelia.laceration.entity.BloodDaggerEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class BloodDaggerModel extends class_583<BloodDaggerEntity> {
    /**
     * This key links the builder registered in LacerationClient with the baked root that the
     * renderer requests.
     */
    public static final class_5601 DAGGER = new class_5601(class_2960.method_43902("laceration", "dagger"), "main");

    private final class_630 dagger;

    public BloodDaggerModel(class_630 root) {
        // The child name must be the same "dagger" string used in getTexturedModelData, or the
        // lookup finds no part.
        this.dagger = root.method_32086("dagger");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The main blade is a plane of zero height, 7 wide and 13 long, with texture offset (-13,
        // 0), pivoted at (0.5, 3, -1.5).
        class_5610 dagger = modelPartData.method_32117("dagger", class_5606.method_32108().method_32101(-13, 0).method_32098(-4.0F, 0.0F, -5.0F, 7.0F, 0.0F, 13.0F, new class_5605(0.0F)), class_5603.method_32090(0.5F, 3.0F, -1.5F));
        // second blade plane, turned a quarter circle around Z
        dagger.method_32117("cube_r1", class_5606.method_32108().method_32101(-12, 12).method_32098(-1.5F, 0.0F, -4.0F, 2.0F, 0.0F, 12.0F, new class_5605(0.0F)), class_5603.method_32091(-0.5F, 0.5F, 0.0F, 0.0F, 0.0F, 1.5708F));
        // The 32 by 32 size must match the texture file, or the UVs sample the wrong pixels.
        return class_5607.method_32110(modelData, 32, 32);
    }

    /**
     * Nothing is animated; the renderer sets the dagger's orientation through the matrix stack
     * instead.
     */
    @Override
    public void method_2819(BloodDaggerEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {

    }

    /**
     * The color arguments are dropped, so the zeros the renderer passes do not darken or hide the
     * mesh.
     */
    @Override
    public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        dagger.method_22698(matrices, vertexConsumer, light, overlay);
    }
}
