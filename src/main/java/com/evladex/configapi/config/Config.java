/*
 * Keeps one mod's named set of string settings: defaults declared with define, and overrides that
 * are set in memory or read from a properties file. get prefers an override and falls back to the
 * default. load binds the config to name.properties in a folder, reads it, and writes it back with
 * every defined key. The file path doubles as the loaded flag, so save does nothing before load,
 * and unload clears both the overrides and the path.
 */
package com.evladex.configapi.config;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class Config {

	private final String modId, name;
	private final ConfigType type;
	/**
	 * defaults keeps define order, which is the order getKeys returns and save writes. values
	 * holds only overrides and has no order.
	 */
	private final Map<String, String> defaults = new LinkedHashMap<>(), values = new HashMap<>();
	private Path file;

	public Config(String modId, ConfigType type, String name) {
		this.modId = modId;
		this.type = type;
		this.name = name;
	}

	public Config define(String key, String defaultValue) {
		defaults.put(key, defaultValue);
		return this;
	}

	public String get(String key) {
		// A key that was never defined and never set gives null.
		return values.getOrDefault(key, defaults.get(key));
	}

	public void set(String key, String value) {
		values.put(key, value);
	}

	public Set<String> getKeys() {
		return defaults.keySet();
	}

	// A key missing from the file keeps its default, and the file is written with every key.
	public void load(Path folder) {
		file = folder.resolve(name + ".properties");
		// Every key in the file becomes an override, defined or not. Undefined keys can be read
		// through get, but save writes getKeys only, so they drop out of the file.
		readFile().forEach((key, value) -> set((String) key, (String) value));
		save();
	}

	public Properties readFile() {
		Properties properties = new Properties();
		if (Files.exists(file)) {
			try (Reader reader = Files.newBufferedReader(file)) {
				properties.load(reader);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return properties;
	}

	public void save() {
		if (!isLoaded()) return;
		Properties properties = new Properties();
		getKeys().forEach(key -> properties.setProperty(key, get(key)));
		// Creates the parent folder first, so saving works for a fresh world where serverconfig
		// does not exist yet.
		try (Writer writer = Files.newBufferedWriter(Files.createDirectories(file.getParent()).resolve(file.getFileName()))) {
			properties.store(writer, modId + " " + type);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void reset() {
		values.clear();
	}

	public void unload() {
		reset();
		file = null;
	}

	public boolean isLoaded() {
		return file != null;
	}

	public String getModId() {
		return modId;
	}

	public ConfigType getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public enum ConfigType {
		CLIENT, COMMON, SERVER
	}
}
