// Stand-in for Minecraft's ProjectileEntity: owner, launch velocity, what it may hit.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
	private class_1297 owner;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }
	public void method_7432(class_1297 owner) { this.owner = owner; }
	public class_1297 method_24921() { return owner; }
	protected boolean method_26958(class_1297 entity) { return entity instanceof class_1309 && entity.method_5805(); }
	protected void method_7454(class_3966 hit) {}
	protected void method_24920(class_3965 hit) {}
	protected void method_5749(class_2487 nbt) {}
	protected void method_5652(class_2487 nbt) {}

	/**
	 * Ignores divergence and the shooter's own motion, both of which Minecraft adds to the launch
	 * velocity.
	 */
	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		float x = -class_3532.method_15374(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
		float y = -class_3532.method_15374((pitch + roll) * 0.017453292F);
		float z = class_3532.method_15362(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
		setVelocity(x * speed, y * speed, z * speed);
		this.yaw = yaw;
		this.pitch = pitch;
	}
}
