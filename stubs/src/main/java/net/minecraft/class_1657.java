// Stand-in for Minecraft's PlayerEntity: attack with cooldown, critical hits and sweeps, stats, a 36-slot inventory, dropping items, hunger, creative mode.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
	public static final class_1299<class_1657> PLAYER = class_1299.class_1300.<class_1657>method_5903((type, world) -> null, class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905("player");
	public static final class_2400 SWEEP_ATTACK = new class_2400(true);
	public final class_1702 hungerManager = new class_1702();
	public final Map<class_3445<?>, Integer> stats = new HashMap<>();
	public final List<class_1799> inventory = new ArrayList<>();
	private final class_1796 itemCooldownManager = new class_1796();
	public int lastAttackedTicks;
	public boolean creative;

	protected class_1657(class_1937 world) { super(PLAYER, world); }

	/**
	 * Creative mode blocks every damage source here, unlike Minecraft, which lets sources that
	 * bypass invulnerability through.
	 */
	public boolean method_5643(class_1282 source, float amount) { return !creative && super.method_5643(source, amount); }
	public float method_7279() { return (float) (1.0 / this.method_26825(class_5134.field_23723) * 20.0); }
	public float method_7261(float baseTime) { return Math.max(0.0F, Math.min(1.0F, (lastAttackedTicks + baseTime) / method_7279())); }
	public boolean method_7317() { return method_6032() > 0.0F && method_6032() < this.method_6063(); }
	public void method_7259(class_3445<?> stat) { method_7342(stat, 1); }
	public void method_7342(class_3445<?> stat, int amount) { stats.merge(stat, amount, Integer::sum); }
	/**
	 * Appends the stack as a new entry without shrinking it, unlike Minecraft, which merges it
	 * into matching slots.
	 */
	public boolean method_7270(class_1799 stack) { return inventory.size() < 36 && inventory.add(stack); }
	public class_1542 method_7328(class_1799 stack, boolean retainOwnership) { class_1542 item = new class_1542(method_37908(), x, y, z, stack); method_37908().method_8649(item); return item; }
	public boolean method_7337() { return creative; }
	public class_1796 method_7357() { return itemCooldownManager; }
	public class_1799 method_18866(class_1937 world, class_1799 stack) { hungerManager.eat(stack.method_7909().method_19264()); return super.method_18866(world, stack); }

	public void method_5773() {
		super.method_5773();
		lastAttackedTicks++;
		itemCooldownManager.tick();
	}

	/**
	 * Swept entities always take 1 damage here, without Minecraft's sweeping-edge share, and the
	 * attack adds no hunger exhaustion.
	 */
	public void method_7324(class_1297 target) {
		float damage = (float) this.method_26825(class_5134.field_23721);
		float progress = method_7261(0.5F);
		lastAttackedTicks = 0;
		damage *= 0.2F + progress * progress * 0.8F;
		boolean charged = progress > 0.9F;
		boolean critical = charged && field_6017 > 0.0F && !method_24828() && !method_6101() && !method_5799() && !method_6059(class_1294.field_5919) && !method_5765() && target instanceof class_1309 && !method_5624();
		if (critical) damage *= 1.5F;
		class_1799 stack = this.method_5998(class_1268.field_5808);
		boolean sweep = charged && !critical && !method_5624() && method_24828() && field_5973 - field_6039 < method_6029() && stack.method_7909() instanceof class_1829;
		if (!target.method_5643(method_48923().playerAttack(this), damage)) return;
		if (sweep) {
			for (class_1309 entity : method_37908().method_18467(class_1309.class, target.method_5829().method_1009(1.0, 0.25, 1.0))) {
				if (entity != this && entity != target && !method_5722(entity) && method_5858(entity) < 9.0) entity.method_5643(method_48923().playerAttack(this), 1.0F);
			}
			this.method_7263();
		}
		class_1890.method_8213(this, target);
	}

	public void method_7263() {
		double x = -class_3532.method_15374(yaw * 0.017453292F), z = class_3532.method_15362(yaw * 0.017453292F);
		if (method_37908() instanceof class_3218 world) world.method_14199(SWEEP_ATTACK, method_23317() + x, method_23323(0.5), method_23321() + z, 0, x, 0.0, z, 0.0);
	}
}
