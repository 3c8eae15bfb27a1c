package com.evladex.configapi;

import static com.evladex.configapi.example.ExampleHost.shown;
import static org.junit.Assert.*;

import com.evladex.configapi.example.ExampleHost;
import com.evladex.configapi.platform.Services;
import java.nio.file.*;
import java.util.List;
import org.junit.*;

public class ConfigAPITest {
	@BeforeClass
	public static void runExample() throws Exception {
		Path game = Files.createTempDirectory("game");
		Files.writeString(Files.createDirectory(game.resolve("config")).resolve("client.properties"), "fov=80");
		ExampleHost.main(new String[] {game.toString()});
		assertTrue(Files.readString(game.resolve("config/client.properties")).contains("fov=80"));
	}

	@Test
	public void clientSetupLoadsFilesAndGivesScreensToModsWithConfigsOnly() {
		assertEquals(List.of("80", List.of(false, true)), shown.subList(0, 2));
	}

	@Test
	public void screenDrawsModImagesAndTypesAndGoesBackOnClose() {
		assertEquals("[examplemod:bg.png [0, 0, 320, 240], minecraft:textures/gui/options_background.png [0, 64, 320, 144], fill [50, 68, 270, 88], CLIENT [160, 74], SERVER [160, 98], minecraft:dynamic/examplemod_modlogo_1 [144, 8, 32, 32], Example Mod [160, 46]]", shown.get(2).toString());
		assertEquals(true, shown.get(4));
	}

	@Test
	public void listInsideWorldShadesEdgesWithoutBackgrounds() {
		assertTrue(shown.get(3).toString().startsWith("[fill [50, 68, 270, 88], CLIENT [160, 74], SERVER [160, 98], gradient [0, 64, 320, 68], gradient [0, 204"));
	}

	@Test
	public void serverLoadsWorldSyncsServerPlayersOnlyAndResetsOnStop() {
		assertEquals(List.of("on", "off", "on", "off"), shown.subList(5, 9));
	}

	@Test
	public void logoFallsBackWithoutFileAndUnknownModThrows() {
		assertEquals("configapi:textures/gui/widget/logo_background.png", Services.CONFIG_SCREEN.getModLogoLocation("configapi").toString());
		assertThrows(RuntimeException.class, () -> Services.CONFIG_SCREEN.getModLogoLocation("unknown"));
	}
}
