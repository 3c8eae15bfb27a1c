/*
 * Moves SERVER config contents to a client as byte buffers. getConfigSync builds one buffer per
 * loaded SERVER config from its world file rather than from in-memory values. readConfigSync finds
 * the tracked SERVER config with the same mod id and name and sets each key/value pair as an
 * override. Both sides keep one order: mod id, name, pair count, then key and value for each pair.
 */
package com.evladex.configapi.config;

import com.evladex.configapi.config.Config.ConfigType;

import io.netty.buffer.Unpooled;

import java.util.*;

import net.minecraft.network.FriendlyByteBuf;

public class ConfigNetwork {

	// One buffer per loaded SERVER config: mod id, name, and what its world file holds.
	public static List<FriendlyByteBuf> getConfigSync() {
		return ConfigTracker.get().getConfigs(ConfigType.SERVER).stream().filter(Config::isLoaded).map(config -> {
			Properties saved = config.readFile();
			FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
			buffer.m_130070_(config.getModId());
			buffer.m_130070_(config.getName());
			buffer.m_130130_(saved.size());
			saved.forEach((key, value) -> {
				buffer.m_130070_((String) key);
				buffer.m_130070_((String) value);
			});
			return buffer;
		}).toList();
	}

	public static void readConfigSync(FriendlyByteBuf buffer) {
		String modId = buffer.m_130277_();
		String name = buffer.m_130277_();
		for (Config config : ConfigTracker.get().getConfigs(ConfigType.SERVER)) {
			if (config.getModId().equals(modId) && config.getName().equals(name)) {
				for (int i = buffer.m_130242_(); i > 0; i--) {
					config.set(buffer.m_130277_(), buffer.m_130277_());
				}
			}
		}
	}
}
