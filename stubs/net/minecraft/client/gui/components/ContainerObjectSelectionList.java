// Stand-in.
package net.minecraft.client.gui.components;

import java.util.List;

public abstract class ContainerObjectSelectionList<E extends ContainerObjectSelectionList.Entry<E>> extends AbstractSelectionList<E> {
	public ContainerObjectSelectionList(net.minecraft.client.Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight) { super(minecraft, width, height, y0, y1, itemHeight); }
	public abstract static class Entry<E extends Entry<E>> extends AbstractSelectionList.Entry<E> {
		public abstract List<? extends net.minecraft.client.gui.narration.NarratableEntry> m_142437_();
		public abstract List<? extends net.minecraft.client.gui.components.events.GuiEventListener> m_6702_();
	}
}
