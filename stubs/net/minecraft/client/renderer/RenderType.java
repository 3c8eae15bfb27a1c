// Stand-in.
package net.minecraft.client.renderer;

public enum RenderType {
	GUI;
	public static RenderType m_286086_() { return GUI; }
}
