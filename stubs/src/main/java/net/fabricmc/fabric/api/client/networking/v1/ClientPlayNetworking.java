// Stand-in for Fabric API's ClientPlayNetworking: hands a packet to its receiver, releases it, then runs the client's queue.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;

public final class ClientPlayNetworking {
	private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) { return RECEIVERS.putIfAbsent(channel, handler) == null; }

	public static void deliver(class_2960 channel, class_2540 buf) {
		PlayChannelHandler handler = RECEIVERS.get(channel);
		if (handler == null) return;
		// Passes a fresh class_634 per packet, where Fabric gives the receiver the connection's
		// own handler.
		handler.receive(class_310.method_1551(), new class_634(), buf, new PacketSender() {});
		buf.release();
		class_310.method_1551().runTasks();
	}

	public interface PlayChannelHandler {
		void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
	}
}
