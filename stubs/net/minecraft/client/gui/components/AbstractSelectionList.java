// Stand-in: rows drawn itemHeight apart from y0 + 4, unscrolled.
package net.minecraft.client.gui.components;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;

public abstract class AbstractSelectionList<E extends AbstractSelectionList.Entry<E>> implements GuiEventListener {
	private final List<E> children = new ArrayList<>();
	protected int f_93387_, f_93390_, f_93391_, f_93392_, f_93393_;
	public AbstractSelectionList(Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight) {
		f_93387_ = itemHeight;
		f_93390_ = y0;
		f_93391_ = y1;
		f_93392_ = width;
	}
	public void m_93488_(boolean renderBackground) {}
	public List<E> m_6702_() { return children; }
	protected void m_7085_(E entry) { children.add(entry); }
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		for (int i = 0, top = f_93390_ + 4; i < children.size(); i++, top += f_93387_) {
			// Here left 50 and width 220 are fixed and hover ignores mouseX; Minecraft centres
			// rows on the list's width and tests mouseX too.
			children.get(i).m_6311_(graphics, i, top, 50, 220, f_93387_ - 4, mouseX, mouseY, mouseY >= top && mouseY < top + f_93387_, partialTick);
		}
	}
	public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
		public abstract void m_6311_(GuiGraphics graphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTick);
	}
}
