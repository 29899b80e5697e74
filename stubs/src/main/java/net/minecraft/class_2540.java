// Stand-in for Minecraft's PacketByteBuf, over a Netty buffer.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2540 {
	private final ByteBuf parent;

	public class_2540(ByteBuf parent) { this.parent = parent; }
	public int readInt() { return parent.readInt(); }
	public ByteBuf writeInt(int value) { return parent.writeInt(value); }
	public boolean release() { return parent.release(); }
}
