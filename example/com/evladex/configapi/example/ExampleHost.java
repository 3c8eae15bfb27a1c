// Does Forge's part: declares two mods, loads this one, opens a config screen as the mods list does, runs a world.
package com.evladex.configapi.example;

import static com.evladex.configapi.config.Config.ConfigType.*;

import com.evladex.configapi.config.*;
import com.evladex.configapi.forge.ConfigAPIForge;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.event.server.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Walks the library through one client and server session in a fixed order, recording each checked
 * result through show so ConfigAPITest can assert on them by position.
 */
public class ExampleHost {
	static Minecraft minecraft = Minecraft.m_91087_();

	public static void main(String[] args) throws Exception {
		// The game folder is args[0], or run relative to the working directory when no argument is
		// given, and the world folder lies inside it.
		Path game = Path.of(args.length > 0 ? args[0] : "run"), world = game.resolve("world");
		minecraft.f_91069_ = game.toFile();
		ModList.get().mods.put("configapi", new ModContainer("Config API", Map.of(), Optional.empty(), false, null, new HashMap<>()));
		ModList.get().mods.put("examplemod", new ModContainer("Example Mod", Map.of("configBackground", "examplemod:bg.png"), Optional.of("logo_background.png"), false, Path.of("src/main/resources/assets/configapi/textures/gui/widget"), new HashMap<>()));
		Config client = new Config("examplemod", CLIENT, "client").define("fov", "70"), server = new Config("examplemod", SERVER, "server").define("pvp", "off");
		ConfigTracker.get().trackConfig(client);
		ConfigTracker.get().trackConfig(new Config("examplemod", COMMON, "common").define("debug", "no"));
		ConfigTracker.get().trackConfig(server);
		new ConfigAPIForge();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus(), forgeBus = MinecraftForge.EVENT_BUS;
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new FMLCommonSetupEvent());
		// ConfigAPITest writes fov=80 to config/client.properties before calling main, so it
		// expects 80 here rather than the defined 70.
		show("client setup, fov", client.get("fov"));
		// Properties.store writes a comment line and a date line before the entries, so index 2 is
		// the first entry, debug=no, because common defines one key.
		show("the missing common file is written with", Files.readAllLines(game.resolve("config/common.properties")).get(2));
		// ConfigAPITest expects [false, true]: in ModList order, configapi gets no screen and
		// examplemod, the only mod with tracked configs, gets one.
		show("config screens", ModList.get().mods.values().stream().map(mod -> mod.getCustomExtension(ConfigScreenFactory.class).isPresent()).toList());
		// This empty Screen is made current first and is then passed as the parent, as the mods
		// list would be.
		Screen modsList = new Screen(null) {};
		minecraft.m_91152_(modsList);
		minecraft.m_91152_(ModList.get().mods.get("examplemod").getCustomExtension(ConfigScreenFactory.class).get().screenFunction().apply(minecraft, modsList));
		show("the config screen draws", draw());
		// Any non-null value here makes ConfigHelper.isInsideWorld return true.
		minecraft.f_91073_ = "a world";
		minecraft.m_91152_(minecraft.f_91080_);
		show("in a world it draws", draw());
		minecraft.f_91080_.m_7379_();
		show("closing goes back to the mods list", minecraft.f_91080_ == modsList);
		// The world file says pvp=on while the defined default is off, and ConfigAPITest expects
		// on after the start post.
		Files.writeString(Files.createDirectories(world.resolve("serverconfig")).resolve("server.properties"), "pvp=on");
		forgeBus.post(new ServerAboutToStartEvent(new MinecraftServer(world)));
		show("server start, pvp", server.get("pvp"));
		server.reset();
		forgeBus.post(new PlayerLoggedInEvent("not a ServerPlayer"));
		// reset clears only the in-memory values, so ConfigAPITest expects the default off, and
		// still off after a login whose entity is not a ServerPlayer.
		show("reset, then a login without a ServerPlayer, pvp", server.get("pvp"));
		forgeBus.post(new PlayerLoggedInEvent(new ServerPlayer()));
		// ConfigAPITest expects on again here, and the world file, which
		// ConfigNetwork.getConfigSync reads, still holds pvp=on.
		show("a ServerPlayer's login, pvp", server.get("pvp"));
		forgeBus.post(new ServerStoppedEvent());
		// ConfigEvents.onUnloadServer unloads SERVER configs, which clears their values and file,
		// so the default off is expected.
		show("server stop, pvp", server.get("pvp"));
	}

	/**
	 * Results in show order. ConfigAPITest reads them by index, so adding or moving a show call
	 * shifts what each index must hold.
	 */
	public static final List<Object> shown = new ArrayList<>();

	static void show(String step, Object result) {
		shown.add(result);
		System.out.println(step + ": " + result);
	}

	static List<String> draw() {
		GuiGraphics graphics = new GuiGraphics();
		// ConfigAPITest's expected fill [50, 68, 270, 88] shows that the point (160, 74) lands on
		// the first row, which is drawn hovered.
		minecraft.f_91080_.m_88315_(graphics, 160, 74, 0);
		return graphics.drawn;
	}
}
