// Stand-in.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf extends UnpooledHeapByteBuf {
	public FriendlyByteBuf(ByteBuf source) {
		super(ByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE);
		writeBytes(source);
	}
	/**
	 * Lengths and counts are plain four-byte ints here; Minecraft writes VarInts and limits string
	 * length.
	 */
	public void m_130130_(int value) { writeInt(value); }
	public int m_130242_() { return readInt(); }
	public void m_130070_(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length).writeBytes(bytes);
	}
	public String m_130277_() { return readCharSequence(readInt(), StandardCharsets.UTF_8).toString(); }
}
