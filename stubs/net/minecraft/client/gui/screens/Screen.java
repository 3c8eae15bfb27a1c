// Stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen implements GuiEventListener {
	protected final Component f_96539_;
	protected final Object f_96547_ = "font";
	protected Minecraft f_96541_;
	protected int f_96543_, f_96544_;
	protected Screen(Component title) { f_96539_ = title; }
	public void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96543_ = width;
		f_96544_ = height;
		m_7856_();
	}
	protected void m_7856_() {}
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
	public void m_7379_() {}
	/**
	 * Returns the listener without keeping it; Minecraft's Screen also adds it to the screen's
	 * children.
	 */
	protected <T extends GuiEventListener> T m_7787_(T listener) { return listener; }
}
