/*
 * Runs ExampleHost once before all tests, in a fresh temporary game folder whose
 * config/client.properties holds fov=80. Each test then checks the results recorded in shown by
 * index. Every test reads the same run, so these indexes must follow the order of the show calls
 * in ExampleHost.main.
 */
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
	}

	@Test
	public void clientSetupLoadsFilesAndGivesScreensToModsWithConfigsOnly() {
		assertEquals(List.of("80", "debug=no", List.of(false, true)), shown.subList(0, 3));
	}

	@Test
	public void screenDrawsModImagesAndTypesAndGoesBackOnClose() {
		// Expected order: page background, list background, the first row's hover fill, three type
		// rows 24 pixels apart, then logo and title.
		assertEquals("[examplemod:bg.png [0, 0, 320, 240], minecraft:textures/gui/options_background.png [0, 64, 320, 144], fill [50, 68, 270, 88], CLIENT [160, 74], COMMON [160, 98], SERVER [160, 122], minecraft:dynamic/examplemod_modlogo_1 [144, 8, 32, 32], Example Mod [160, 46]]", shown.get(3).toString());
		assertEquals(true, shown.get(5));
	}

	@Test
	public void listInsideWorldShadesEdgesWithoutBackgrounds() {
		// Only the start is checked: inside a world the rows come first with no background images,
		// and then the edge gradients.
		assertTrue(shown.get(4).toString().startsWith("[fill [50, 68, 270, 88], CLIENT [160, 74], COMMON [160, 98], SERVER [160, 122], gradient [0, 64, 320, 68], gradient [0, 204"));
	}

	@Test
	public void serverLoadsWorldSyncsServerPlayersOnlyAndResetsOnStop() {
		// Indexes 6 to 9 are the values after server start, after a reset and a non-ServerPlayer
		// login, after a ServerPlayer login, and after stop.
		assertEquals(List.of("on", "off", "on", "off"), shown.subList(6, 10));
	}

	@Test
	public void logoFallsBackWithoutFileAndUnknownModThrows() {
		assertEquals("configapi:textures/gui/widget/logo_background.png", Services.CONFIG_SCREEN.getModLogoLocation("configapi").toString());
		assertThrows(RuntimeException.class, () -> Services.CONFIG_SCREEN.getModLogoLocation("unknown"));
	}
}
