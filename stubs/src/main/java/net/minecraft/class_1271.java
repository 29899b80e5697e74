// Stand-in for Minecraft's TypedActionResult.
package net.minecraft;

public class class_1271<T> {
	private final class_1269 result;

	/**
	 * The value is dropped here; Minecraft's class keeps it for its caller.
	 */
	public class_1271(class_1269 result, T value) { this.result = result; }
	public class_1269 getResult() { return result; }
	public static <T> class_1271<T> method_22427(T value) { return new class_1271<>(class_1269.field_5812, value); }
	public static <T> class_1271<T> method_22431(T value) { return new class_1271<>(class_1269.field_5814, value); }
}
