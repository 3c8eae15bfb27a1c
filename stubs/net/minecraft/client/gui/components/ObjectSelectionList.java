// Stand-in.
package net.minecraft.client.gui.components;

public abstract class ObjectSelectionList<E extends ObjectSelectionList.Entry<E>> extends AbstractSelectionList<E> {
	public ObjectSelectionList(net.minecraft.client.Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight) { super(minecraft, width, height, y0, y1, itemHeight); }
	public abstract static class Entry<E extends Entry<E>> extends AbstractSelectionList.Entry<E> {}
}
