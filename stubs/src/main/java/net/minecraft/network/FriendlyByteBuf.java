// Stands in for Minecraft's packet buffer: values written in order and read back in the same order.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
	/**
	 * Capped at 1024 bytes, while Minecraft's buffer wraps the Netty buffer passed to its
	 * constructor.
	 */
	private final ByteBuffer buffer = ByteBuffer.allocate(1024);
	private int readerIndex;

	public void writeBoolean(boolean value) {
		buffer.put((byte) (value ? 1 : 0));
	}

	public void writeDouble(double value) {
		buffer.putDouble(value);
	}

	public boolean readBoolean() {
		return buffer.get(readerIndex++) != 0;
	}

	public double readDouble() {
		double value = buffer.getDouble(readerIndex);
		readerIndex += Double.BYTES;
		return value;
	}
}
