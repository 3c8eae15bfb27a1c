/*
 * Draws a screen listing one row per key of the configs map, over a page background, a list
 * background, a logo and the title. m_7856_ builds the list from the map's keys, so rows follow
 * the map's key order. m_88315_ draws back to front: page background, list background, rows, logo,
 * title. Inside a world the page background is skipped, and m_7379_ returns control to the parent.
 */
package com.evladex.configapi.client.screen;

import com.evladex.configapi.client.ConfigHelper;
import com.evladex.configapi.client.screen.list.ModObjectSelectionList;
import com.evladex.configapi.config.Config;
import com.evladex.configapi.config.Config.ConfigType;

import java.util.*;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ConfigTypeSelectionScreen extends Screen {

	/**
	 * Screen that m_7379_ makes current again.
	 */
	private final Screen parent;
	private final ResourceLocation background;
	private final ResourceLocation listBackground;
	private final ResourceLocation logo;
	/**
	 * Only the keys are read here; this screen never reads the Config sets.
	 */
	private final Map<ConfigType, LinkedHashSet<Config>> configs;
	private ModObjectSelectionList<TypeEntry> list;

	public ConfigTypeSelectionScreen(Screen parent, ResourceLocation background, ResourceLocation listBackground, ResourceLocation logo, Component title, Map<ConfigType, LinkedHashSet<Config>> configs) {
		super(title);
		this.parent = parent;
		this.background = background;
		this.listBackground = listBackground;
		this.logo = logo;
		this.configs = configs;
	}

	@Override
	protected void m_7856_() {
		// Passes 64 and f_96544_ - 32 as vertical bounds and 24 as the row height, matching the
		// list background below. On a 240-high screen that is 64 to 208.
		list = m_7787_(new ModObjectSelectionList<>(listBackground, f_96541_, f_96543_, f_96544_, 64, f_96544_ - 32, 24) {{
			// The double-brace body runs inside the new list's initializer, so m_7085_ is the
			// list's own method, called once per type key.
			configs.keySet().forEach(type -> m_7085_(new TypeEntry(type)));
		}});
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Inside a world, the world stays in view behind the list.
		if (!ConfigHelper.isInsideWorld()) {
			// Tiled over the whole screen with a 32 by 32 texture size, which gives [0, 0, 320,
			// 240] in ConfigAPITest.
			guiGraphics.m_280163_(background, 0, 0, 0, 0, f_96543_, f_96544_, 32, 32);
		}
		if (list.isRenderBackground()) {
			// Starts at y 64 with height f_96544_ - 96, so it ends at f_96544_ - 32 like the list:
			// 144 high on a 240-high screen.
			guiGraphics.m_280163_(list.getBackgroundTexture(), 0, 64, 0, 0, f_96543_, f_96544_ - 96, 32, 32);
		}
		list.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
		// Centred 32 by 32 logo: x = f_96543_ / 2 - 16, which is 144 on a 320-wide screen,
		// spanning y 8 to 40.
		guiGraphics.m_280163_(logo, f_96543_ / 2 - 16, 8, 0, 0, 32, 32, 32, 32);
		// Title at y 46 sits between the logo's bottom at 40 and the list's top at 64.
		guiGraphics.m_280653_(f_96547_, f_96539_, f_96543_ / 2, 46, 0xFFFFFF);
	}

	@Override
	public void m_7379_() {
		// Closing only passes parent to f_96541_.m_91152_, and nothing is saved here.
		f_96541_.m_91152_(parent);
	}

	/**
	 * Inner class, so each row can reach the screen's f_96547_ to draw its label.
	 */
	private class TypeEntry extends ModObjectSelectionList.Entry<TypeEntry> {

		private final ConfigType type;

		private TypeEntry(ConfigType type) {
			this.type = type;
		}

		@Override
		public void m_6311_(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTick) {
			// The super call draws first so the label lands on top of it; in ConfigAPITest that is
			// the first row's hover fill.
			super.m_6311_(guiGraphics, index, top, left, width, height, mouseX, mouseY, hovered, partialTick);
			// The label is the enum constant's name, centred 6 pixels below the row's top: top 68
			// gives y 74.
			guiGraphics.m_280653_(f_96547_, Component.m_237113_(type.name()), left + width / 2, top + 6, 0xFFFFFF);
		}
	}
}
