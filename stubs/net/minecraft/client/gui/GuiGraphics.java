// Stand-in: draws nothing, lists what it is asked to draw.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	/**
	 * Only the corners are recorded; colours, z and render type are dropped.
	 */
	public void m_285978_(RenderType type, int x0, int y0, int x1, int y1, int from, int to, int z) { drawn.add("gradient " + List.of(x0, y0, x1, y1)); }
	public void m_280509_(int x0, int y0, int x1, int y1, int color) { drawn.add("fill " + List.of(x0, y0, x1, y1)); }
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { drawn.add(texture + " " + List.of(x, y, width, height)); }
	public void m_280653_(Object font, Component text, int x, int y, int color) { drawn.add(text.text() + " " + List.of(x, y)); }
}
