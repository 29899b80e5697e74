// Stand-in for Minecraft's SweepAttackParticle and its factory.
package net.minecraft;

public class class_645 extends class_4003 {
	class_645(class_638 world, double x, double y, double z) { super(world, x, y, z, 0.0, 0.0, 0.0); field_3847 = 4; }
	public class_3999 method_18122() { return class_3999.field_17829; }

	public static class class_646 implements class_707<class_2400> {
		private final class_4002 spriteProvider;

		public class_646(class_4002 spriteProvider) { this.spriteProvider = spriteProvider; }

		public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
			// velocityX is dropped; Minecraft uses it to set the sweep's scale.
			class_645 particle = new class_645(world, x, y, z);
			particle.method_18140(spriteProvider);
			return particle;
		}
	}
}
