// Stand-in.
package net.minecraft.server;

public record MinecraftServer(java.nio.file.Path world) {
	public java.nio.file.Path m_129843_(net.minecraft.world.level.storage.LevelResource resource) { return world.resolve(resource.id()); }
}
