// Stand-in for Minecraft's Particle: moves by its velocity and dies at the end of its life.
package net.minecraft;

public abstract class class_703 {
	public final class_638 field_3851;
	public double field_3858, field_3838, field_3856, field_3874, field_3854, field_3871, field_3852, field_3869, field_3850;
	public boolean field_3845, dead;
	/**
	 * Fixed 20 ticks; Minecraft picks a random life.
	 */
	public int age, field_3847 = 20;
	public float field_3844, field_3841 = 1.0F;

	protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		field_3851 = world;
		field_3858 = field_3874 = x;
		field_3838 = field_3854 = y;
		field_3856 = field_3871 = z;
		field_3852 = velocityX;
		field_3869 = velocityY;
		field_3850 = velocityZ;
	}

	public abstract class_3999 method_18122();
	public void method_3069(double dx, double dy, double dz) { field_3874 += dx; field_3854 += dy; field_3871 += dz; }
	public void method_3085() { dead = true; }
	protected void method_3080(float spacingXZ, float spacingY) {}

	/**
	 * No gravity, drag or collision here, unlike Minecraft's tick.
	 */
	public void method_3070() {
		field_3858 = field_3874;
		field_3838 = field_3854;
		field_3856 = field_3871;
		if (age++ >= field_3847) method_3085();
		else method_3069(field_3852, field_3869, field_3850);
	}
}
