// Stand-in for Minecraft's DamageParticle (critical hits) and its factory.
package net.minecraft;

public class class_657 extends class_4003 {
	/**
	 * Velocity kept as given with default life; Minecraft scales velocity and randomizes life.
	 */
	class_657(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { super(world, x, y, z, velocityX, velocityY, velocityZ); }
	public class_3999 method_18122() { return class_3999.field_17829; }

	public static class class_3939 implements class_707<class_2400> {
		private final class_4002 spriteProvider;

		public class_3939(class_4002 spriteProvider) { this.spriteProvider = spriteProvider; }

		public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
			class_657 particle = new class_657(world, x, y, z, velocityX, velocityY, velocityZ);
			particle.method_18140(spriteProvider);
			return particle;
		}
	}
}
