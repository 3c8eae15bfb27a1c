// Stand-in.
package net.minecraft.client;

import java.io.File;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final TextureManager textureManager = new TextureManager();
	public File f_91069_;
	public Object f_91073_;
	public Screen f_91080_;
	public static Minecraft m_91087_() { return INSTANCE; }
	public TextureManager m_91097_() { return textureManager; }
	/**
	 * Init uses a fixed 320x240, not the window size.
	 */
	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null) screen.m_6575_(this, 320, 240);
	}
}
