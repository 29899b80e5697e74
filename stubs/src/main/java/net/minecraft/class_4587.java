// Stand-in for Minecraft's MatrixStack, holding rotations.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Quaternionf;

/**
 * Holds rotations only; Minecraft stacks position and normal matrices.
 */
public class class_4587 {
	private final Deque<Quaternionf> stack = new ArrayDeque<>();

	public class_4587() { stack.push(new Quaternionf()); }
	public void method_22903() { stack.push(new Quaternionf(stack.peek())); }
	public void method_22907(Quaternionf rotation) { stack.peek().mul(rotation); }
	public void method_22909() { stack.pop(); }
}
