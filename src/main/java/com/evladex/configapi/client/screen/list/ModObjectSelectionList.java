/*
 * Provides a selection list whose background drawing depends on whether a world is loaded, plus an
 * entry base that draws the shared highlight. The constructor and the m_93488_ override keep a
 * local copy of the background flag, which isRenderBackground exposes. m_88315_ adds edge fades
 * only when ConfigHelper.isInsideWorld() is true, and the list's own texture is returned through
 * IBackgroundTexture.
 */
package com.evladex.configapi.client.screen.list;

import com.evladex.configapi.client.ConfigHelper;
import com.evladex.configapi.client.ConfigScreenUtils;
import com.evladex.configapi.client.IBackgroundTexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class ModObjectSelectionList<E extends ObjectSelectionList.Entry<E>> extends ObjectSelectionList<E> implements IBackgroundTexture {

    private final ResourceLocation listBackground;
    private boolean renderBackground = true;

    public ModObjectSelectionList(ResourceLocation listBackground, Minecraft mc, int width, int height, int y0, int y1, int itemHeight) {
        super(mc, width, height, y0, y1, itemHeight);
        this.listBackground = listBackground;
        // Runs after super(...) and after the field initializer, so the stored flag ends up false
        // inside a world and true outside it.
        m_93488_(!ConfigHelper.isInsideWorld());
    }

    @Override
    public void m_93488_(boolean renderBackground) {
        // Forwards the flag to the superclass before recording it, so isRenderBackground always
        // reports the last value passed here.
        super.m_93488_(renderBackground);
        this.renderBackground = renderBackground;
    }

    public boolean isRenderBackground() {
        return this.renderBackground;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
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


    public static abstract class Entry<E extends ModObjectSelectionList.Entry<E>> extends ObjectSelectionList.Entry<E> {
        /**
         * Draws only the common highlight over the entry's bounds;
         * ConfigScreenUtils.highlightEntry takes left and width before top and height, so keep
         * that argument order. Overriding subclasses add their own content.
         */
        public void m_6311_(GuiGraphics guiGraphics, int index, int entryTop, int entryLeft, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float partialTicks) {
            ConfigScreenUtils.highlightEntry(guiGraphics, entryLeft, entryWidth, entryTop, entryHeight, hovered);
        }
    }
}
