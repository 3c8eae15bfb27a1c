/*
 * Bootstraps the config library under Forge and wires its lifecycle into Forge events. The
 * constructor runs ConfigAPI.init() and then registers setup handlers on the mod event bus, and
 * server and player handlers on the global bus. Client setup runs ConfigEvents.onClientLoad and
 * attaches a config screen to each mod that has configs. Common setup registers the packet
 * handler, server start and stop hand over to ConfigEvents, and each player who logs in receives
 * the sync buffers as separate packets.
 */
package com.evladex.configapi.forge;

import com.evladex.configapi.ConfigAPI;
import com.evladex.configapi.client.screen.ConfigTypeSelectionScreen;
import com.evladex.configapi.config.Config;
import com.evladex.configapi.config.ConfigEvents;
import com.evladex.configapi.config.ConfigNetwork;
import com.evladex.configapi.config.ConfigTracker;
import com.evladex.configapi.forge.network.ForgePacketHandler;
import com.evladex.configapi.platform.Services;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("configapi")
public class ConfigAPIForge {

    public ConfigAPIForge() {
        // Runs before any listener is added, so initialisation happens before any handler below
        // can fire.
        ConfigAPI.init();

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::onClientSetup);
        modEventBus.addListener(this::onCommonSetup);

        MinecraftForge.EVENT_BUS.addListener(this::onServerAboutToStart);
        MinecraftForge.EVENT_BUS.addListener(this::onPlayerLoggedIn);
        MinecraftForge.EVENT_BUS.addListener(this::onServerStopped);
    }

    private void onClientSetup(FMLClientSetupEvent event) {
        ConfigEvents.onClientLoad();
        createConfigScreens();
    }

    private void onCommonSetup(FMLCommonSetupEvent event) {
        ForgePacketHandler.register();
    }

    private void onServerAboutToStart(ServerAboutToStartEvent event) {
        ConfigEvents.onServerLoad(event.getServer());
    }

    private void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Only ServerPlayer instances are sent packets; any other entity returns early.
        if (!(event.getEntity() instanceof ServerPlayer serverPlayer)) return;
        // Each buffer becomes its own ConfigSyncPacket, so three sync buffers mean three packets
        // to the joining player; with none, nothing is sent.
        List<FriendlyByteBuf> configData = ConfigNetwork.getConfigSync();
        if (!configData.isEmpty()) {
            for (FriendlyByteBuf configDatum : configData) {
                ForgePacketHandler.sendToPlayer(new ForgePacketHandler.ConfigSyncPacket(configDatum), serverPlayer);
            }
        }
    }

    private void onServerStopped(ServerStoppedEvent event) {
        ConfigEvents.onUnloadServer();
    }

    @OnlyIn(Dist.CLIENT)
    public static void createConfigScreens() {
        // Visits every loaded mod; only a mod whose id maps to a non-empty per-type config map
        // gets a factory registered.
        ModList.get().forEachModContainer((modId, modContainer) -> {
            Map<String, Map<Config.ConfigType, LinkedHashSet<Config>>> configsByMod = ConfigTracker.get().getConfigsByMod();
            Map<Config.ConfigType, LinkedHashSet<Config>> modConfigs = configsByMod.get(modId);
            if (modConfigs != null && !modConfigs.isEmpty()) {
                String displayName = modContainer.getModInfo().getDisplayName();
                // Textures and logo are resolved once here, at registration, and captured by the
                // lambda below. getModLogoLocation may also register a dynamic texture at this
                // point, and it throws if the mod id is unknown.
                ResourceLocation background = Services.CONFIG_SCREEN.getBackgroundTexture(modId);
                ResourceLocation listBackground = Services.CONFIG_SCREEN.getListBackgroundTexture(modId);
                ResourceLocation logoLocation = Services.CONFIG_SCREEN.getModLogoLocation(modId);
                // The factory builds a new ConfigTypeSelectionScreen on every call, passing the
                // screen it was called with, the captured textures, the display name wrapped by
                // Component.m_237113_ and the mod's configs grouped by type.
                modContainer.registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                        () -> new ConfigScreenHandler.ConfigScreenFactory((mc, screen) ->
                                new ConfigTypeSelectionScreen(screen, background, listBackground, logoLocation, Component.m_237113_(displayName), modConfigs))
                );
            }
        });
    }
}
