// Stand-in: a declared mod, the folder of its files and its extension points.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.*;
import java.util.function.Supplier;

public record ModContainer(String getDisplayName, Map<String, Object> getModProperties, Optional<String> getLogoFile, boolean getLogoBlur, Path folder, Map<Class<?>, Supplier<?>> extensions) {
	public ModContainer getModInfo() { return this; }
	public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) { extensions.put(point, extension); }
	public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(extensions.get(point)).map(extension -> point.cast(extension.get())); }
}
