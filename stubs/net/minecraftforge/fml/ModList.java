// Stand-in.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.BiConsumer;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	public final Map<String, ModContainer> mods = new LinkedHashMap<>();
	public static ModList get() { return INSTANCE; }
	public void forEachModContainer(BiConsumer<String, ModContainer> action) { mods.forEach(action); }
	public Optional<ModContainer> getModContainerById(String modId) { return Optional.ofNullable(mods.get(modId)); }
}
