// Stand-in.
package net.minecraft.server.packs;

public interface PackResources extends AutoCloseable {
	net.minecraft.server.packs.resources.IoSupplier<java.io.InputStream> m_8017_(String... path);
	default void close() {}
}
