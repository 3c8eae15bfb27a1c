/*
 * Fills the rectangle from (x, y) to (x + width, y + height) with one fixed colour when hovered,
 * and draws nothing otherwise.
 */
package com.evladex.configapi.client;

import net.minecraft.client.gui.GuiGraphics;

public class ConfigScreenUtils {

	public static void highlightEntry(GuiGraphics guiGraphics, int x, int width, int y, int height, boolean hovered) {
		if (hovered) {
			guiGraphics.m_280509_(x, y, x + width, y + height, 0x30FFFFFF);
		}
	}
}
