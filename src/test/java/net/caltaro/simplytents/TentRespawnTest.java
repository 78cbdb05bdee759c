/*
 * Checks how packing a tent that holds a bed treats the player's spawn under each SPAWN_LOGIC
 * setting. Sleeping in a tent bed keeps the player's earlier spawn in TentSpawnData's
 * previousSpawns, keyed by player UUID. Packing then restores that spawn (HOME), sets the spawn to
 * the core (CAMP, or HOME with nothing kept) or leaves it at the bed (VANILLA), with a coloured
 * chat line for the first two. A bed outside any tent drops the kept entry, and the last test
 * shows the entry outlives a save and a new server on the same directory.
 */
package net.caltaro.simplytents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import me.shedaniel.autoconfig.AutoConfig;
import net.caltaro.simplytents.config.SimplyTentsConfig;
import net.caltaro.simplytents.data.TentSpawnData;
import net.fabricmc.loader.launch.Start;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TentRespawnTest {
	/**
	 * A dimension unlike the tent's, so a restored home can be told apart from the campsite.
	 */
	private static final class_5321<class_1937> NETHER = class_5321.method_29179(class_7924.field_41223, class_2960.method_60654("the_nether"));
	static {
		// Boots the mod before any instance exists, so the config holder asked for by the field
		// below is already registered.
		Start.boot();
	}

	private final SimplyTentsConfig config = AutoConfig.getConfigHolder(SimplyTentsConfig.class).getConfig();
	private String spawnLogic;

	@BeforeEach
	void keepConfig() {
		// Saves whatever value is current, so tests that set none, such as
		// aBedOutsideAnyTentForgetsTheKeptSpawn, run with it and leave it as found.
		spawnLogic = config.SPAWN_LOGIC;
	}

	@AfterEach
	void restoreConfig() {
		config.SPAWN_LOGIC = spawnLogic;
	}

	/** Places a zip tent on the floor at origin and a red bed inside it, both from their items; returns the core. */
	private static class_2338 tentWithBed(class_3222 player, class_2338 origin) {
		Play.hold(player, new class_1799(ModItems.ZIP_TENT));
		// Both uses click the same floor block: the tent goes up with its core three above, then
		// the bed lands on the floor spot itself, inside the tent.
		Play.use(player, origin.method_10074(), class_2350.field_11036);
		Play.hold(player, new class_1799(Play.item("minecraft:red_bed")));
		Play.use(player, origin.method_10074(), class_2350.field_11036);
		return origin.method_10086(3);
	}

	private static void sleep(class_3222 player, class_2338 bed) {
		// An empty hand, so the use acts on the bed instead of placing an item.
		Play.hold(player, class_1799.field_8037);
		Play.use(player, bed, class_2350.field_11036);
	}

	private static void pack(class_3222 player, class_2338 core) {
		Play.hold(player, class_1799.field_8037);
		// The flag is set only around the use, so later uses act on blocks normally.
		player.method_5660(true);
		Play.use(player, core, class_2350.field_11036);
		player.method_5660(false);
	}

	private static class_2561 lastChat(class_3222 player) {
		// The last message, since earlier ones stay in the list.
		return player.chat.get(player.chat.size() - 1);
	}

	@Test
	void bedInTentThenPackingWithHomeRestoresTheOldSpawn() {
		config.SPAWN_LOGIC = "HOME";
		class_3222 player = Play.player(0);
		class_2338 home = new class_2338(5, 70, -5);
		// A home spawn in the nether at (5,70,-5) with angle 90, set before the tent exists.
		player.method_26284(NETHER, home, 90.0F, false, false);
		class_2338 origin = Play.ground();
		class_2338 core = tentWithBed(player, origin);
		assertTrue(Play.world().method_8320(origin).method_26164(class_3481.field_16443));

		sleep(player, origin);
		// A second sleep, with the tent bed already the spawn, must not replace the kept home with
		// the tent bed.
		sleep(player, origin);
		assertEquals(origin, player.method_26280());
		TentSpawnData.OldSpawn kept = TentSpawnData.getServerState(player.field_13995).previousSpawns.get(player.method_5667());
		assertEquals(home, kept.pos);

		pack(player, core);
		assertSame(ModItems.ZIP_TENT, player.method_5998(class_1268.field_5808).method_7909());
		assertEquals(home, player.method_26280());
		// The dimension and angle come back with the position.
		assertSame(NETHER, player.method_26281());
		assertEquals(90.0F, player.method_30631());
		assertEquals("Tent packed! Your spawn point has been restored to your home.", lastChat(player).getString());
		assertEquals("green", lastChat(player).getStyle().getColorName());
	}

	@Test
	void campLocksTheSpawnToTheCoreAndLeavesOtherSpawnsAlone() {
		config.SPAWN_LOGIC = "CAMP";
		class_3222 camper = Play.player(0);
		class_3222 other = Play.player(0);
		camper.method_26284(NETHER, new class_2338(5, 70, -5), 0.0F, false, false);
		class_2338 origin = Play.ground();
		class_2338 elsewhere = origin.method_10069(4, 0, 4);
		// The other player's spawn lies near the campsite, and packing must leave it untouched.
		other.method_26284(class_1937.field_25179, elsewhere, 0.0F, false, false);
		class_2338 core = tentWithBed(camper, origin);
		sleep(camper, origin);

		pack(camper, core);
		// The spawn moves to the core, not the bed, though a home had been kept.
		assertEquals(core, camper.method_26280());
		assertSame(class_1937.field_25179, camper.method_26281());
		assertEquals("Tent packed! Your spawn point has been locked to this campsite.", lastChat(camper).getString());
		assertEquals("yellow", lastChat(camper).getStyle().getColorName());
		assertEquals(elsewhere, other.method_26280());
		assertTrue(other.chat.isEmpty());
	}

	@Test
	void homeWithNothingKeptLocksTheSpawnToTheCore() {
		config.SPAWN_LOGIC = "HOME";
		class_3222 player = Play.player(0);
		class_2338 origin = Play.ground();
		class_2338 core = tentWithBed(player, origin);
		sleep(player, origin);
		// The player had no spawn before sleeping, so nothing was kept.
		assertFalse(TentSpawnData.getServerState(player.field_13995).previousSpawns.containsKey(player.method_5667()));

		pack(player, core);
		assertEquals(core, player.method_26280());
		assertEquals("No previous home found! Spawn point locked to this campsite.", lastChat(player).getString());
		assertEquals("yellow", lastChat(player).getStyle().getColorName());
	}

	@Test
	void vanillaLeavesTheSpawnAtTheBed() {
		config.SPAWN_LOGIC = "VANILLA";
		class_3222 player = Play.player(0);
		player.method_26284(NETHER, new class_2338(5, 70, -5), 0.0F, false, false);
		class_2338 origin = Play.ground();
		class_2338 core = tentWithBed(player, origin);
		sleep(player, origin);

		pack(player, core);
		assertSame(ModItems.ZIP_TENT, player.method_5998(class_1268.field_5808).method_7909());
		// The spawn stays at the bed spot and no chat line is sent.
		assertEquals(origin, player.method_26280());
		assertSame(class_1937.field_25179, player.method_26281());
		assertTrue(player.chat.isEmpty());
	}

	@Test
	void aBedOutsideAnyTentForgetsTheKeptSpawn() {
		class_3222 player = Play.player(0);
		player.method_26284(NETHER, new class_2338(5, 70, -5), 0.0F, false, false);
		class_2338 tentBed = Play.ground();
		tentWithBed(player, tentBed);
		sleep(player, tentBed);
		TentSpawnData data = TentSpawnData.getServerState(player.field_13995);
		assertTrue(data.previousSpawns.containsKey(player.method_5667()));

		class_2338 openBed = Play.ground();
		// A bed set directly as a block, with no tent around it.
		Play.world().method_8501(openBed, Play.byId("minecraft:red_bed").method_9564());
		sleep(player, openBed);
		assertEquals(openBed, player.method_26280());
		assertFalse(data.previousSpawns.containsKey(player.method_5667()));
	}

	@Test
	void theKeptSpawnSurvivesASaveAndANewServer(@TempDir Path gameDir) {
		// A separate server on a temporary directory, so saving here writes nothing the booted
		// server's tests read.
		MinecraftServer server = new MinecraftServer(gameDir).start();
		class_3222 player = server.connect();
		class_2338 origin = new class_2338(0, 64, 0);
		// Floor set by hand, since Play.ground() builds in the booted server's world, not this
		// one.
		server.method_30002().method_8501(origin.method_10074(), Play.byId("minecraft:stone").method_9564());
		class_2338 home = new class_2338(-40, 80, 12);
		player.method_26284(NETHER, home, 45.0F, false, false);
		tentWithBed(player, origin);
		sleep(player, origin);
		// The kept spawn must be written out here, before a second server is started on the same
		// directory.
		server.method_3723();

		TentSpawnData reloaded = TentSpawnData.getServerState(new MinecraftServer(gameDir).start());
		TentSpawnData.OldSpawn kept = reloaded.previousSpawns.get(player.method_5667());
		assertEquals(home, kept.pos);
		// assertSame needs the reloaded key to be the very same object as NETHER.
		assertSame(NETHER, kept.dimension);
		assertEquals(45.0F, kept.angle);
	}
}
