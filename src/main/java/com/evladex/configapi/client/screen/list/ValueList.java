/*
 * Provides a scrolling list of container entries, each holding its own widgets, with the same
 * world-dependent background handling as the simple selection list. The constructor sets the
 * background flag from ConfigHelper.isInsideWorld() through the m_93488_ override, and m_88315_
 * adds edge fades over a world. refreshEntries asks each entry returned by m_6702_ to update
 * itself through refreshEntry. Each Entry uses one children list both for narration and for its
 * event listeners.
 */
package com.evladex.configapi.client.screen.list;

import com.evladex.configapi.client.ConfigHelper;
import com.evladex.configapi.client.ConfigScreenUtils;
import com.evladex.configapi.client.IBackgroundTexture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class ValueList<E extends ValueList.Entry<E>> extends ContainerObjectSelectionList<E> implements IBackgroundTexture {

    private final ResourceLocation listBackground;
    private boolean renderBackground = true;

    public ValueList(ResourceLocation listBackground, Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight) {
        super(minecraft, width, height, y0, y1, itemHeight);
        this.listBackground = listBackground;
        // Called after super(...) and the field initializer so the stored flag keeps this value:
        // false inside a world, true otherwise.
        m_93488_(!ConfigHelper.isInsideWorld());
    }

    @Override
    public void m_93488_(boolean renderBackground) {
        super.m_93488_(renderBackground);
        // Recorded after the superclass call so isRenderBackground matches the last flag passed
        // in.
        this.renderBackground = renderBackground;
    }

    public boolean isRenderBackground() {
        return this.renderBackground;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        if (ConfigHelper.isInsideWorld()) {
            // Shaded fade at the top and bottom edges when drawn over the world
            guiGraphics.m_285978_(RenderType.m_286086_(), this.f_93393_, this.f_93390_, this.f_93392_, this.f_93390_ + 4, -16777216, 0, 0);
            guiGraphics.m_285978_(RenderType.m_286086_(), this.f_93393_, this.f_93391_ - 4, this.f_93392_, this.f_93391_, 0, -16777216, 0);
        }
    }

    @Override
    public ResourceLocation getBackgroundTexture() {
        return listBackground;
    }

    /**
     * Calls refreshEntry on each entry in the order m_6702_ returns them; an empty list does
     * nothing.
     */
    public void refreshEntries() {
        this.m_6702_().forEach(Entry::refreshEntry);
    }


    public static abstract class Entry<E extends ValueList.Entry<E>> extends ContainerObjectSelectionList.Entry<E> {

        /**
         * Mutable list that subclasses fill; m_142437_ and m_6702_ both return this same instance,
         * so a widget added once appears in both lists.
         */
        protected final List<AbstractWidget> children = new ArrayList<>();
        private final String entryName;

        public Entry(String entryName) {
            this.entryName = entryName;
        }

        public void m_6311_(GuiGraphics guiGraphics, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float partialTick) {
            ConfigScreenUtils.highlightEntry(guiGraphics, x, entryWidth, y, entryHeight, hovered);
        }

        /**
         * Each concrete entry defines how it updates its widgets; ValueList.refreshEntries calls
         * this for every entry in the list.
         */
        public abstract void refreshEntry();

        @NotNull
        @Override
        public List<? extends NarratableEntry> m_142437_() {
            return children;
        }

        @NotNull
        @Override
        public List<? extends GuiEventListener> m_6702_() {
            return children;
        }

        public String getEntryName() {
            return entryName;
        }
    }
}
