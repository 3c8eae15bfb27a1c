/*
 * Tells whether a world is open: true once f_91073_ on the m_91087_ instance is non-null.
 */
package com.evladex.configapi.client;

import net.minecraft.client.Minecraft;

public class ConfigHelper {

	public static boolean isInsideWorld() {
		return Minecraft.m_91087_().f_91073_ != null;
	}
}
