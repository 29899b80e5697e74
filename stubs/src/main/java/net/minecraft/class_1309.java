// Stand-in for Minecraft's LivingEntity: health with a hurt cooldown, attributes with modifiers, status effects, hands and item use.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	private final Map<class_1320, Double> baseValues = new HashMap<>(Map.of(class_5134.field_23721, 1.0, class_5134.field_23723, 4.0, class_5134.field_23719, 0.1));
	private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
	private final Map<class_1304, class_1799> equipped = new EnumMap<>(class_1304.class);
	public float maxHealth = 20.0F;
	private float health = 20.0F;
	public boolean invulnerable, climbing;
	public class_1282 lastDamageSource;
	private class_1799 activeItem = class_1799.field_8037;
	private class_1268 activeHand;
	private int itemUseTimeLeft, hurtCooldown;
	private float lastHurtAmount;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

	protected void method_5693() {}
	protected void method_5749(class_2487 nbt) {}
	protected void method_5652(class_2487 nbt) {}
	public double method_26826(class_1320 attribute) { return baseValues.getOrDefault(attribute, attribute.fallback); }

	public double method_26825(class_1320 attribute) {
		List<class_1322> modifiers = new ArrayList<>();
		// Only the main-hand item's modifiers count here; Minecraft adds those of every equipped
		// slot.
		if (!method_6047().method_7960()) modifiers.addAll(method_6047().method_7909().method_7844(class_1304.field_6173).get(attribute));
		for (class_1293 effect : effects.values()) {
			class_1322 modifier = effect.getEffectType().modifiers.get(attribute);
			if (modifier != null) modifiers.add(new class_1322("effect", modifier.amount * (effect.method_5578() + 1), modifier.operation));
		}
		double base = method_26826(attribute);
		for (class_1322 modifier : modifiers) if (modifier.operation == class_1322.class_1323.field_6328) base += modifier.amount;
		double value = base;
		for (class_1322 modifier : modifiers) if (modifier.operation == class_1322.class_1323.field_6330) value += base * modifier.amount;
		for (class_1322 modifier : modifiers) if (modifier.operation == class_1322.class_1323.field_6331) value *= 1.0 + modifier.amount;
		return value;
	}

	public float method_6032() { return health; }
	public void method_6033(float health) { this.health = Math.max(0.0F, Math.min(health, method_6063())); }
	public float method_6063() { return maxHealth; }
	public void method_6025(float amount) { if (health > 0.0F) method_6033(health + amount); }
	public boolean method_5805() { return super.method_5805() && health > 0.0F; }

	public boolean method_5643(class_1282 source, float amount) {
		if (!method_5805() || invulnerable) return false;
		boolean cooling = hurtCooldown > 10;
		if (cooling && amount <= lastHurtAmount) return false;
		lastDamageSource = source;
		// Health drops by the raw amount here; Minecraft first reduces it for armor, enchantments
		// and effects.
		method_6033(health - (cooling ? amount - lastHurtAmount : amount));
		if (!cooling) hurtCooldown = 20;
		lastHurtAmount = amount;
		return true;
	}

	public boolean method_6059(class_1291 effect) { return effects.containsKey(effect); }
	public class_1293 method_6112(class_1291 effect) { return effects.get(effect); }
	public boolean method_6016(class_1291 effect) { return effects.remove(effect) != null; }

	public boolean method_6092(class_1293 effect) {
		class_1293 old = effects.get(effect.getEffectType());
		// The result is always true here; Minecraft returns false when the old effect is kept.
		if (old == null || effect.method_5578() > old.method_5578() || effect.method_5578() == old.method_5578() && effect.method_5584() > old.method_5584()) effects.put(effect.getEffectType(), effect);
		return true;
	}

	public class_1799 method_5998(class_1268 hand) { return equipped.getOrDefault(slot(hand), class_1799.field_8037); }
	public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
	public class_1799 method_6079() { return method_5998(class_1268.field_5810); }
	public void method_5673(class_1304 slot, class_1799 stack) { equipped.put(slot, stack); }
	public Collection<class_1799> getEquipped() { return equipped.values(); }
	private static class_1304 slot(class_1268 hand) { return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171; }
	public boolean method_6101() { return climbing; }
	public void method_6104(class_1268 hand) {}
	public void method_6114(class_1297 target) {}
	public float method_6029() { return (float) method_26825(class_5134.field_23719); }
	/**
	 * No warm-up here: Minecraft counts blocking only once the item has been in use for five
	 * ticks.
	 */
	public boolean method_6039() { return !activeItem.method_7960() && activeItem.method_7909().method_7853(activeItem) == class_1839.field_8949; }
	public class_1268 method_6058() { return activeHand; }
	public class_1799 method_6030() { return activeItem; }
	public int method_6014() { return itemUseTimeLeft; }
	public void method_6021() { activeItem = class_1799.field_8037; itemUseTimeLeft = 0; }
	public class_1799 method_18866(class_1937 world, class_1799 stack) { stack.method_7934(1); return stack; }

	public void method_6019(class_1268 hand) {
		class_1799 stack = method_5998(hand);
		if (stack.method_7960() || !activeItem.method_7960()) return;
		activeItem = stack;
		activeHand = hand;
		itemUseTimeLeft = stack.method_7909().method_7881(stack);
	}

	public void method_6075() {
		if (!activeItem.method_7960()) activeItem.method_7909().method_7840(activeItem, method_37908(), this, itemUseTimeLeft);
		method_6021();
	}

	public void method_5773() {
		super.method_5773();
		if (hurtCooldown > 0) hurtCooldown--;
		for (class_1293 effect : new ArrayList<>(effects.values())) if (!effect.update(this)) effects.remove(effect.getEffectType(), effect);
		if (!activeItem.method_7960()) {
			activeItem.method_7909().method_7852(method_37908(), this, activeItem, itemUseTimeLeft);
			if (--itemUseTimeLeft == 0) {
				method_5673(slot(activeHand), activeItem.method_7909().method_7861(activeItem, method_37908(), this));
				method_6021();
			}
		}
		class_243 velocity = method_18798();
		// Velocity moves the entity without collision and is then cleared each tick; Minecraft
		// keeps it from tick to tick, checks collisions and slows it with gravity and friction.
		method_23327(x + velocity.x, y + velocity.y, z + velocity.z);
		field_5973 += (float) Math.sqrt(velocity.x * velocity.x + velocity.z * velocity.z) * 0.6F;
		setVelocity(0, 0, 0);
	}
}
