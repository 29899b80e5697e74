// Stand-in for Fabric Loader's start: calls the entrypoints of fabric.mod.json in Fabric's order, and its main prints what the mod registered.
package net.fabricmc.loader.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class Loader {
	private static boolean booted;

	public static synchronized void boot() throws Exception {
		if (booted) return;
		booted = true;
		JsonObject entrypoints = Agent.modJson().getAsJsonObject("entrypoints");
		for (Object entrypoint : entrypoints(entrypoints, "main")) ((ModInitializer) entrypoint).onInitialize();
		for (Object entrypoint : entrypoints(entrypoints, "cardinal-components-entity")) ((EntityComponentInitializer) entrypoint).registerEntityComponentFactories(ComponentRegistry.ENTITIES);
		for (Object entrypoint : entrypoints(entrypoints, "client")) ((ClientModInitializer) entrypoint).onInitializeClient();
	}

	private static List<Object> entrypoints(JsonObject entrypoints, String name) throws ReflectiveOperationException {
		List<Object> instances = new ArrayList<>();
		// Each entry must be a plain string naming a class with a no-argument constructor; Fabric
		// Loader also accepts Class::member references and entries written as objects with an
		// adapter.
		if (entrypoints.has(name)) for (JsonElement entrypoint : entrypoints.getAsJsonArray(name)) instances.add(Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance());
		return instances;
	}

	private static void print(String kind, class_2378<?> registry) {
		registry.getIds().stream().filter(id -> id.getNamespace().equals("laceration")).forEach(id -> System.out.println(kind + " " + id));
	}

	public static void main(String[] args) throws Exception {
		boot();
		print("item", class_7923.field_41178);
		print("enchantment", class_7923.field_41176);
		print("effect", class_7923.field_41174);
		print("entity", class_7923.field_41177);
		print("particle", class_7923.field_41180);
		print("sound", class_7923.field_41172);
		print("item group", class_7923.field_44687);
		class_1761 group = class_7923.field_44687.get(new class_2960("laceration", "item_group"));
		System.out.println("tab \"" + group.getDisplayName().getString() + "\", icon " + class_7923.field_41178.getId(group.getIcon().method_7909()));
		for (class_1799 stack : group.getEntries()) System.out.println("  " + class_7923.field_41178.getId(stack.method_7909()) + " \"" + stack.method_7964().getString() + "\"");
	}
}
