// Stand-in: an image read with javax.imageio.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.*;
import java.util.Objects;

public record NativeImage(BufferedImage image) {
	public static NativeImage m_85058_(InputStream stream) throws IOException { return new NativeImage(Objects.requireNonNull(javax.imageio.ImageIO.read(stream))); }
	public int m_84982_() { return image.getWidth(); }
	public int m_85084_() { return image.getHeight(); }
	/**
	 * Empty; the real one uploads pixels to the GPU.
	 */
	public void m_85013_(int level, int x, int y, int skipPixels, int skipRows, int width, int height, boolean blur, boolean clamp, boolean mipmap, boolean close) {}
}
