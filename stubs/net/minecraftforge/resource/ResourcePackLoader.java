// Stand-in: a mod's files, from its folder.
package net.minecraftforge.resource;

import java.nio.file.*;
import java.util.Optional;
import net.minecraft.server.packs.PackResources;
import net.minecraftforge.fml.ModList;

public class ResourcePackLoader {
	public static Optional<PackResources> getPackFor(String modId) {
		return ModList.get().getModContainerById(modId).map(mod -> path -> {
			Path file = mod.folder().resolve(String.join("/", path));
			return Files.exists(file) ? () -> Files.newInputStream(file) : null;
		});
	}
}
