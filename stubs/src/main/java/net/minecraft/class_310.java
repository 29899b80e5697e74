// Stand-in for Minecraft's MinecraftClient: the client singleton with its world, player, particles, item renderer and task queue.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class class_310 implements Executor {
	private static class_310 instance;
	public class_638 field_1687;
	public class_746 field_1724;
	public final class_702 field_1713 = new class_702();
	public final class_918 itemRenderer = new class_918(new class_763(new class_1092(new class_1088())));
	private final List<Runnable> tasks = new ArrayList<>();

	public static class_310 method_1551() { return instance == null ? instance = new class_310() : instance; }
	public void execute(Runnable task) { tasks.add(task); }

	public void runTasks() {
		List<Runnable> queued = new ArrayList<>(tasks);
		tasks.clear();
		queued.forEach(Runnable::run);
	}
}
