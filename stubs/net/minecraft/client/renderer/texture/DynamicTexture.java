// Stand-in.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture {
	private final NativeImage pixels;
	public DynamicTexture(NativeImage pixels) {
		this.pixels = pixels;
		m_117985_();
	}
	public void m_117985_() {}
	public void m_117966_() {}
	public NativeImage m_117991_() { return pixels; }
}
