/*
 * Sends config sync buffers to one player over a channel under the configapi id and applies them
 * where they arrive. register must run before sendToPlayer so the channel has ConfigSyncPacket's
 * encoder and decoder at index 0. A packet wraps a raw FriendlyByteBuf: encode copies its bytes
 * out, decode copies every readable byte into a new buffer, and handle queues
 * ConfigNetwork.readConfigSync on it and marks the packet handled.
 */
package com.evladex.configapi.forge.network;

import com.evladex.configapi.ConfigAPI;
import com.evladex.configapi.config.ConfigNetwork;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;
import net.minecraftforge.network.simple.SimpleChannel;

public class ForgePacketHandler {

	/**
	 * Both sides accept only the version string 1, so a peer reporting another version is refused.
	 */
	private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(ConfigAPI.MOD_ID, "main"), () -> "1", "1"::equals, "1"::equals);

	public static void register() {
		CHANNEL.registerMessage(0, ConfigSyncPacket.class, ConfigSyncPacket::encode, ConfigSyncPacket::decode, ConfigSyncPacket::handle);
	}

	public static void sendToPlayer(Object packet, ServerPlayer player) {
		CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
	}

	public record ConfigSyncPacket(FriendlyByteBuf data) {

		public static ConfigSyncPacket decode(FriendlyByteBuf buffer) {
			return new ConfigSyncPacket(new FriendlyByteBuf(buffer.readBytes(buffer.readableBytes())));
		}

		public void encode(FriendlyByteBuf buffer) {
			// writeBytes advances data's reader index, so a packet's bytes are consumed by its
			// first encode.
			buffer.writeBytes(data);
		}

		public void handle(Supplier<NetworkEvent.Context> context) {
			context.get().enqueueWork(() -> ConfigNetwork.readConfigSync(data));
			context.get().setPacketHandled(true);
		}
	}
}
