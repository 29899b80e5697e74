// Stand-in for Fabric API's ServerPlayNetworking: the stand-in client is every player's client.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {
	/**
	 * Ignores player; delivers immediately.
	 */
	public static void send(class_3222 player, class_2960 channel, class_2540 buf) { ClientPlayNetworking.deliver(channel, buf); }
}
