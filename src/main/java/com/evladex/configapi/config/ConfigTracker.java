/*
 * One shared registry of configs, grouped by mod id and then by type, with every level kept in
 * insertion order. getConfigs walks mods in first-tracked order and, within each mod, the
 * requested types in argument order, so CLIENT configs come before COMMON ones. Tracking the same
 * Config twice keeps one entry, and getConfigsByMod returns the live map itself.
 */
package com.evladex.configapi.config;

import com.evladex.configapi.config.Config.ConfigType;

import java.util.*;

public class ConfigTracker {

	private static final ConfigTracker INSTANCE = new ConfigTracker();
	private final Map<String, Map<ConfigType, LinkedHashSet<Config>>> configsByMod = new LinkedHashMap<>();

	public static ConfigTracker get() {
		return INSTANCE;
	}

	public void trackConfig(Config config) {
		configsByMod.computeIfAbsent(config.getModId(), modId -> new LinkedHashMap<>()).computeIfAbsent(config.getType(), type -> new LinkedHashSet<>()).add(config);
	}

	public Map<String, Map<ConfigType, LinkedHashSet<Config>>> getConfigsByMod() {
		return configsByMod;
	}

	public List<Config> getConfigs(ConfigType... types) {
		return configsByMod.values().stream().flatMap(modConfigs -> Arrays.stream(types).flatMap(type -> modConfigs.getOrDefault(type, new LinkedHashSet<>()).stream())).toList();
	}
}
