// Stand-in for Minecraft's ItemStack: item, count and NBT (enchantments live in its "Enchantments" compound).
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799((class_1935) null);
	private final class_1792 item;
	private int count;
	private class_2487 nbt;

	public class_1799(class_1935 item) { this(item, 1); }
	public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; }
	public class_1799(class_6880<class_1792> entry, int count) { this(entry.value(), count); }

	public static class_1799 method_7915(class_2487 nbt) {
		class_1792 item = class_7923.field_41178.get(new class_2960(nbt.method_10558("id")));
		if (item == null) return field_8037;
		// Count is read as an int here; Minecraft writes and reads it as a byte.
		class_1799 stack = new class_1799(item, nbt.method_10550("Count"));
		if (nbt.method_10573("tag", 10)) stack.nbt = nbt.method_10562("tag").copy();
		return stack;
	}

	public class_2487 method_7953(class_2487 nbt) {
		nbt.putString("id", String.valueOf(class_7923.field_41178.getId(item)));
		nbt.method_10569("Count", count);
		if (this.nbt != null) nbt.method_10566("tag", this.nbt.copy());
		return nbt;
	}

	public class_1792 method_7909() { return item; }
	public boolean method_7960() { return item == null || count <= 0; }
	public int getCount() { return count; }
	public void method_7934(int amount) { count -= amount; }
	public boolean method_31574(class_1792 item) { return this.item == item; }
	public boolean method_31573(class_6862<class_1792> tag) { return !method_7960() && tag.contains(class_7923.field_41178.getId(item)); }
	public class_2487 method_7941(String key) { return nbt != null && nbt.method_10573(key, 10) ? nbt.method_10562(key) : null; }

	public class_1799 method_7972() {
		if (method_7960()) return field_8037;
		class_1799 copy = new class_1799(item, count);
		copy.nbt = nbt == null ? null : nbt.copy();
		return copy;
	}

	/**
	 * Stores a compound keyed by enchantment id, so adding one again replaces its level; Minecraft
	 * appends an id-and-level entry to a list.
	 */
	public void method_7978(class_1887 enchantment, int level) {
		if (nbt == null) nbt = new class_2487();
		class_2487 enchantments = nbt.method_10562("Enchantments");
		enchantments.method_10569(class_7923.field_41176.getId(enchantment).toString(), level);
		nbt.method_10566("Enchantments", enchantments);
	}

	public class_2561 method_7964() {
		class_2487 display = method_7941("display");
		if (display != null && display.method_10573("Name", 8)) {
			try {
				class_2561 name = class_2561.class_2562.method_10877(display.method_10558("Name"));
				if (name != null) return name;
			} catch (RuntimeException e) {
				display.remove("Name");
			}
		}
		return item.method_7864(this);
	}
}
