/*
 * Drives the simplytents command and the Mod Menu config screen against the live AutoConfig holder
 * and the simplytents.json file it writes. Before each test the three settings are remembered, set
 * to a known state (interior pickup on, restrict off, HOME) and saved; after each test the
 * remembered values are saved back. Tests can then check both the in-memory config and the file.
 * Commands run through the server's dispatcher with a permission level 2 source whose errors and
 * feedback lists collect the replies.
 */
package net.caltaro.simplytents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.suggestion.Suggestion;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import me.shedaniel.autoconfig.AutoConfig;
import net.caltaro.simplytents.config.SimplyTentsConfig;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.launch.Start;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandAndConfigScreenTest {
	private static final Start START = Start.boot();
	private final class_2170 commands = START.server.method_3734();
	private final SimplyTentsConfig config = AutoConfig.getConfigHolder(SimplyTentsConfig.class).getConfig();
	private final Path file = FabricLoader.getInstance().getConfigDir().resolve("simplytents.json");
	/**
	 * Level 2 is enough for every subcommand; the level 0 source in
	 * sourceWithoutPermissionLevelTwoIsRefused is turned away.
	 */
	private final class_2168 op = new class_2168(null, 2);
	private boolean interior;
	private boolean restrict;
	private String spawnLogic;

	@BeforeEach
	void knownConfig() {
		interior = config.ENABLE_INTERIOR_PICKUP;
		restrict = config.RESTRICT_PICKUP;
		spawnLogic = config.SPAWN_LOGIC;
		// Saving here also rewrites the file, so assertRefused can compare the file text before
		// and after a refused command.
		setConfig(true, false, "HOME");
	}

	@AfterEach
	void restoreConfig() {
		setConfig(interior, restrict, spawnLogic);
	}

	@Test
	void typedCommandsChangeTheLiveConfigAndItsFile() throws IOException {
		// The slash-prefixed and plain forms are both accepted, and the logic name is upper-cased:
		// camp is stored and reported as CAMP.
		commands.executeWithPrefix(op, "/simplytents interiorPickup false");
		commands.executeWithPrefix(op, "simplytents restrictPickup true");
		commands.executeWithPrefix(op, "/simplytents spawnLogic camp");

		assertEquals(List.of(), texts(op.errors));
		assertEquals(List.of("⛺ SimplyTents: Interior Pickup set to false", "⛺ SimplyTents: Restrict Pickup set to true",
				"⛺ SimplyTents: Spawn Logic set to CAMP"), texts(op.feedback));
		assertFalse(config.ENABLE_INTERIOR_PICKUP);
		assertTrue(config.RESTRICT_PICKUP);
		assertEquals("CAMP", config.SPAWN_LOGIC);
		JsonObject json = readFile();
		assertFalse(json.get("ENABLE_INTERIOR_PICKUP").getAsBoolean());
		assertTrue(json.get("RESTRICT_PICKUP").getAsBoolean());
		assertEquals("CAMP", json.get("SPAWN_LOGIC").getAsString());
	}

	@Test
	void spawnLogicSuggestsTheThreeLogics() throws Exception {
		// Suggestions come back in this order, not sorted alphabetically.
		assertEquals(List.of("VANILLA", "CAMP", "HOME"), suggestions("simplytents spawnLogic "));
	}

	@Test
	void unknownSpawnLogicIsRefusedAndChangesNothing() throws IOException {
		assertRefused(op, "simplytents spawnLogic nowhere", "❌ Invalid logic! Use VANILLA, CAMP, or HOME.");
	}

	@Test
	void sourceWithoutPermissionLevelTwoIsRefused() throws IOException {
		// Without permission the dispatcher reports an unknown command at position 0, not a
		// permission error.
		assertRefused(new class_2168(null, 0), "/simplytents restrictPickup true",
				"Unknown or incomplete command at position 0: <--[HERE]");
	}

	@Test
	void configScreenFromModMenuSavesThePressedOption() throws IOException {
		ModMenuApi modMenu = (ModMenuApi) START.entrypoints("modmenu").get(0);
		// A parent Mods screen is opened first so the test can check that Save returns to it.
		class_310 client = new class_310(427, 240);
		class_437 modsScreen = new class_437(class_2561.method_43470("Mods")) {
		};
		client.method_1507(modsScreen);

		class_437 screen = ModMenuApi.openConfigScreen(client, modMenu);
		assertSame(screen, client.field_1755);
		List<class_339> widgets = screen.children().stream().map(class_339.class::cast).toList();
		// The children are the title, the three options and Save, each labelled from the current
		// config.
		assertEquals(List.of("Simply Tents Settings", "Interior Pickup: ON", "Restrict Pickup: OFF", "Spawn Logic: Home", "Save"),
				widgets.stream().map(w -> w.getMessage().getString()).toList());

		class_5676<?> restrictOption = (class_5676<?>) widgets.get(2);
		// Pressing an option changes only its label; the config keeps false until Save is pressed.
		restrictOption.onPress();
		assertEquals("Restrict Pickup: ON", restrictOption.getMessage().getString());
		assertFalse(config.RESTRICT_PICKUP);
		((class_4185) widgets.get(4)).onPress();

		// Save writes the pressed option to config and file, leaves the untouched options as they
		// were, and closes back to the parent screen.
		assertTrue(config.RESTRICT_PICKUP);
		assertTrue(config.ENABLE_INTERIOR_PICKUP);
		assertEquals("HOME", config.SPAWN_LOGIC);
		assertTrue(readFile().get("RESTRICT_PICKUP").getAsBoolean());
		assertSame(modsScreen, client.field_1755);
	}

	/**
	 * A refused command must return 0, send exactly one error and no feedback, and leave both the
	 * values set in knownConfig and the file text unchanged.
	 */
	private void assertRefused(class_2168 source, String line, String error) throws IOException {
		String before = Files.readString(file);
		assertEquals(0, commands.executeWithPrefix(source, line));
		assertEquals(List.of(error), texts(source.errors));
		assertEquals(List.of(), texts(source.feedback));
		assertTrue(config.ENABLE_INTERIOR_PICKUP);
		assertFalse(config.RESTRICT_PICKUP);
		assertEquals("HOME", config.SPAWN_LOGIC);
		assertEquals(before, Files.readString(file));
	}

	private List<String> suggestions(String line) throws Exception {
		return commands.method_9235().getCompletionSuggestions(line, op).join().getList().stream()
				.map(Suggestion::getText).toList();
	}

	private void setConfig(boolean interiorPickup, boolean restrictPickup, String logic) {
		config.ENABLE_INTERIOR_PICKUP = interiorPickup;
		config.RESTRICT_PICKUP = restrictPickup;
		config.SPAWN_LOGIC = logic;
		AutoConfig.getConfigHolder(SimplyTentsConfig.class).save();
	}

	private JsonObject readFile() throws IOException {
		return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
	}

	private static List<String> texts(List<class_2561> lines) {
		return lines.stream().map(class_2561::getString).toList();
	}
}
