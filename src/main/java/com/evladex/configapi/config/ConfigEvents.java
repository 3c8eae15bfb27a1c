/*
 * Binds tracked configs to their folders when things load and releases SERVER configs at stop.
 * CLIENT and COMMON configs go to the config directory under f_91069_. SERVER configs go to the
 * serverconfig directory under the world path the server gives for f_78182_. Each load reads the
 * file and rewrites it.
 */
package com.evladex.configapi.config;

import com.evladex.configapi.config.Config.ConfigType;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;

public class ConfigEvents {

	public static void onClientLoad() {
		ConfigTracker.get().getConfigs(ConfigType.CLIENT, ConfigType.COMMON).forEach(config -> config.load(Minecraft.m_91087_().f_91069_.toPath().resolve("config")));
	}

	public static void onServerLoad(MinecraftServer server) {
		ConfigTracker.get().getConfigs(ConfigType.SERVER).forEach(config -> config.load(server.m_129843_(LevelResource.f_78182_).resolve("serverconfig")));
	}

	public static void onUnloadServer() {
		ConfigTracker.get().getConfigs(ConfigType.SERVER).forEach(Config::unload);
	}
}
