/*
 * Plays through customising tents and canvas walls as a survival or creative player would: frames
 * from planks or logs, dye blending, glowing trims, opening zip doors, and folding, re-placing and
 * breaking walls. Each test places an item on a fresh floor with place, then uses items on the
 * placed blocks. It checks block states, outlines, block entity fields, consumed item counts and
 * world drops. Folded walls are checked for the TentColor they carry, and re-placing them must
 * restore it.
 */
package net.caltaro.simplytents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.caltaro.simplytents.block.ModBlocks;
import net.caltaro.simplytents.tent.block.CanvasWallBlock;
import net.caltaro.simplytents.tent.block.MyGeoBlock;
import net.caltaro.simplytents.tent.block.TentBlockEntity;
import net.caltaro.simplytents.tent.block.TentRoofBlock;
import net.caltaro.simplytents.tent.block.ZipCanvasWallBlock;
import net.caltaro.simplytents.tent.block.ZipCanvasWallDummyBlock;
import net.caltaro.simplytents.tent.block.ZipTentBlock;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/** Customizing a placed tent, zip doors, canvas walls and zip canvas walls, as a player does them. */
class CustomizeDoorsWallsTest {
	private static final class_2350 UP = class_2350.field_11036;

	private static class_1799 stack(String id, int count) {
		return new class_1799(Play.item(id), count);
	}

	/** An item as a packed tent or folded wall carries it, with the given block-entity data. */
	private static class_1799 withData(String id, class_2487 tag) {
		class_1799 stack = stack(id, 1);
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
		return stack;
	}

	/** The player uses the stack on the top of a fresh floor; the hand is emptied after. Returns the spot above the floor. */
	private static class_2338 place(class_3222 player, class_1799 stack) {
		// The floor is the block below origin; using its top face puts the item's base at origin.
		class_2338 origin = Play.ground();
		Play.hold(player, stack);
		Play.use(player, origin.method_10074(), UP);
		Play.hold(player, class_1799.field_8037);
		return origin;
	}

	private static class_2338 core(class_2338 origin) {
		// A tent's core sits three or four blocks above the floor depending on its layout;
		// searching both heights lets one helper serve every tent, and it fails if neither holds a
		// MyGeoBlock.
		for (int dy = 3; dy <= 4; dy++) {
			if (state(origin.method_10086(dy)).method_26204() instanceof MyGeoBlock) {
				return origin.method_10086(dy);
			}
		}
		throw new AssertionError("no tent core above " + origin);
	}

	private static class_2680 state(class_2338 pos) {
		return Play.world().method_8320(pos);
	}

	private static TentBlockEntity be(class_2338 pos) {
		return (TentBlockEntity) Play.world().method_8321(pos);
	}

	private static boolean noOutline(class_2338 pos) {
		// TentRoofBlock returns an empty outline, and the same collision, for an open doorway
		// block; this reads that outline.
		return state(pos).method_26172(Play.world(), pos, class_3726.method_16194()).method_1110();
	}

	private static class_1799 inInventory(class_3222 player, String id) {
		// Returns the first main-inventory stack of the item, or the empty stack when there is
		// none, whose count reads 0.
		return player.method_31548().field_7547.stream().filter(s -> s.method_7909() == Play.item(id)).findFirst().orElse(class_1799.field_8037);
	}

	@Test
	void planksOrALogOnTheCoreSetTheFrameUsingOneItemUnlessCreative() {
		class_3222 player = Play.player(0);
		class_2338 core = core(place(player, stack("simplytents:tent", 1)));
		class_1799 planks = Play.hold(player, stack("minecraft:spruce_planks", 2));
		// In survival one of the two planks is used up; in creative the single log below stays in
		// the hand.
		Play.use(player, core, UP);
		assertEquals("minecraft:spruce_planks", be(core).getFrameBlockId().toString());
		assertEquals(1, planks.method_7947());

		player.setCreative(true);
		class_1799 log = Play.hold(player, stack("minecraft:birch_log", 1));
		Play.use(player, core, UP);
		assertEquals("minecraft:birch_log", be(core).getFrameBlockId().toString());
		assertEquals(1, log.method_7947());
	}

	@Test
	void aDyeBlendsTheTentColourAndUsesOneDye() {
		class_3222 player = Play.player(0);
		class_2338 core = core(place(player, stack("simplytents:zip_tent", 1)));
		class_1799 dye = Play.hold(player, stack("minecraft:red_dye", 2));
		Play.use(player, core, UP);
		assertEquals(0xAE5243, be(core).getColor()); // 0xA9745B and red 0xB3312C averaged channel by channel, rounding down
		assertEquals(1, dye.method_7947());
	}

	@Test
	void aGlowInkSacLightsATrimAndAnInkSacPutsItOut() {
		class_2487 tag = new class_2487();
		// The trim comes in through the tent item's data, so the tent is placed already trimmed.
		tag.method_10582("TrimId", "minecraft:coast_armor_trim_smithing_template");
		tag.method_10582("TrimMaterialId", "minecraft:gold_ingot");
		class_3222 player = Play.player(0);
		class_2338 core = core(place(player, withData("simplytents:tent", tag)));
		class_1799 glow = Play.hold(player, stack("minecraft:glow_ink_sac", 1));
		Play.use(player, core, UP);
		assertTrue(be(core).isTrimEmissive());
		// The glow ink sac lights the trim and is used up; the ink sac then puts it out and is
		// used up too.
		assertEquals(0, glow.method_7947());
		class_1799 ink = Play.hold(player, stack("minecraft:ink_sac", 1));
		Play.use(player, core, UP);
		assertFalse(be(core).isTrimEmissive());
		assertEquals(0, ink.method_7947());
	}

	@Test
	void withoutATrimNeitherSacDoesAnythingNorIsUsed() {
		class_3222 player = Play.player(0);
		class_2338 core = core(place(player, stack("simplytents:tent", 1)));
		for (String sac : new String[] {"minecraft:glow_ink_sac", "minecraft:ink_sac"}) {
			class_1799 held = Play.hold(player, stack(sac, 1));
			Play.use(player, core, UP);
			assertFalse(be(core).isTrimEmissive());
			// Without a trim each sac stays in the hand and the trim stays unlit.
			assertEquals(1, held.method_7947());
		}
	}

	@Test
	void aRightClickOpensAndClosesTheCoreAndTheDoorwayOfAZipAndATipiTent() {
		// tent, distance of the doorway in front of the core, doorway height from the floor
		Object[][] tents = {{"zip_tent", 2, 3}, {"tipi_tent", 3, 2}};
		for (Object[] t : tents) {
			class_3222 player = Play.player(0); // looks south: the tent faces north, its door towards the player
			class_2338 origin = place(player, stack("simplytents:" + t[0], 1));
			class_2338 core = core(origin);
			Set<class_2338> doorway = new HashSet<>();
			for (int y = 0; y < (int) t[2]; y++) {
				// The doorway column runs north of the floor spot, at z minus the distance, from
				// the floor up to its height: for the zip tent two away and three tall, for the
				// tipi three away and two tall.
				doorway.add(new class_2338(origin.method_10263(), origin.method_10264() + y, origin.method_10260() - (int) t[1]));
			}
			// The first use opens the tent and the second closes it again.
			for (boolean open : new boolean[] {true, false}) {
				Play.use(player, core, UP);
				assertEquals(open, state(core).method_11654(ZipTentBlock.OPEN), t[0] + " core");
				Set<class_2338> openRoof = new HashSet<>();
				// Every roof block within five blocks of the core, from five below to one above
				// it, that is marked OPEN must make up exactly the doorway when open, and there
				// must be none when closed.
				for (int x = -5; x <= 5; x++) {
					for (int y = -5; y <= 1; y++) {
						for (int z = -5; z <= 5; z++) {
							class_2680 s = state(core.method_10069(x, y, z));
							if (s.method_27852(ModBlocks.TENT_ROOF_BLOCK) && s.method_11654(TentRoofBlock.OPEN)) {
								openRoof.add(core.method_10069(x, y, z));
							}
						}
					}
				}
				assertEquals(open ? doorway : Set.of(), openRoof, t[0] + " doorway");
				for (class_2338 p : doorway) {
					// Open doorway blocks lose their outline; closed ones get it back.
					assertEquals(open, noOutline(p), t[0] + " doorway shape");
				}
			}
		}
	}

	@Test
	void aCanvasWallStandsThreeTallTakesADyeFoldsUpAndBreaksFromItsTop() {
		class_3222 player = Play.player(0);
		class_2338 wall = place(player, stack("simplytents:canvas_wall", 1));
		// For the player looking south the wall faces north, with a dummy block at each of the two
		// heights above it.
		assertEquals(ModBlocks.CANVAS_WALL_BLOCK.method_9564().method_11657(CanvasWallBlock.FACING, class_2350.field_11043), state(wall));
		for (int dy = 1; dy <= 2; dy++) {
			assertEquals(ModBlocks.CANVAS_WALL_DUMMY_BLOCK.method_9564().method_11657(CanvasWallBlock.FACING, class_2350.field_11043), state(wall.method_10086(dy)));
		}
		class_1799 dye = Play.hold(player, stack("minecraft:red_dye", 1));
		Play.use(player, wall, UP);
		// Red dye gives the same value as on a red-dyed zip tent, and the single dye is used up.
		assertEquals(0xAE5243, be(wall).getColor());
		assertEquals(0, dye.method_7947());

		// Sneak-using the wall with an empty hand folds it: all three blocks go, and the item in
		// the inventory keeps the colour under TentColor.
		player.method_5660(true);
		Play.use(player, wall, class_2350.field_11043);
		assertAir(wall, 3);
		class_1799 folded = inInventory(player, "simplytents:canvas_wall");
		assertEquals(0xAE5243, folded.method_57824(class_9334.field_49628).method_57461().method_10550("TentColor"));

		player.method_5660(false);
		// Re-placed in creative from the folded stack, the wall gets its colour back.
		player.setCreative(true);
		Play.hold(player, folded);
		Play.use(player, wall.method_10074(), UP);
		assertEquals(0xAE5243, be(wall).getColor());
		int drops = Play.world().drops.size();
		// Breaking the top dummy in creative removes the whole wall and adds no drops.
		Play.breakBlock(player, wall.method_10086(2));
		assertAir(wall, 3);
		assertEquals(drops, Play.world().drops.size());
	}

	@Test
	void breakingACanvasWallLeavesTheWallBehindItStanding() {
		class_3222 player = Play.player(0);
		class_2338 front = place(player, stack("simplytents:canvas_wall", 1));
		// A second wall one block south, right behind the first.
		class_2338 behind = front.method_10069(0, 0, 1);
		Play.hold(player, stack("simplytents:canvas_wall", 1));
		Play.use(player, behind.method_10074(), UP);
		// Removing the front wall must not take the touching wall behind with it.
		Play.breakBlock(player, front);
		assertAir(front, 3);
		assertEquals(ModBlocks.CANVAS_WALL_BLOCK, state(behind).method_26204());
		for (int dy = 1; dy <= 2; dy++) {
			assertEquals(ModBlocks.CANVAS_WALL_DUMMY_BLOCK, state(behind.method_10086(dy)).method_26204());
		}
	}

	@Test
	void aWallWithNoRoomAboveIsRemovedAndHandedBackToASurvivalPlayerOnly() {
		class_3222 survivor = Play.player(0);
		class_2248 stone = Play.byId("minecraft:stone");
		class_2338 spot = Play.ground();
		// Stone two blocks up leaves room for only two of the wall's three blocks.
		Play.world().method_8501(spot.method_10086(2), stone.method_9564());
		class_1799 held = Play.hold(survivor, stack("simplytents:canvas_wall", 1));
		int drops = Play.world().drops.size();
		// The survivor's wall is not kept: the spot stays air, the held item is used, and exactly
		// one canvas wall item is dropped in its place.
		Play.use(survivor, spot.method_10074(), UP);
		assertAir(spot, 2);
		assertEquals(0, held.method_7947());
		assertEquals(drops + 1, Play.world().drops.size());
		assertEquals(Play.item("simplytents:canvas_wall"), Play.world().drops.get(drops).method_7909());

		class_3222 creative = Play.player(0);
		creative.setCreative(true);
		spot = Play.ground();
		// Stone one block up blocks the zip canvas wall too; for the creative player nothing is
		// dropped, so the count stays at the survivor's one extra drop.
		Play.world().method_8501(spot.method_10084(), stone.method_9564());
		Play.hold(creative, stack("simplytents:zip_canvas_wall", 1));
		Play.use(creative, spot.method_10074(), UP);
		assertAir(spot, 1);
		assertEquals(drops + 1, Play.world().drops.size());
	}

	@Test
	void aCanvasWallDummyPassesARightClickToItsWall() {
		class_3222 player = Play.player(0);
		class_2338 wall = place(player, stack("simplytents:canvas_wall", 1));
		Play.hold(player, stack("minecraft:red_dye", 1));
		// Dye used on the top dummy reaches the wall's block entity below.
		Play.use(player, wall.method_10086(2), UP);
		assertEquals(0xAE5243, be(wall).getColor());
		Play.hold(player, class_1799.field_8037);
		player.method_5660(true);
		// A sneaking empty-hand use on the middle dummy folds the whole wall.
		Play.use(player, wall.method_10084(), class_2350.field_11043);
		assertAir(wall, 3);
		// Exactly one folded wall comes back to the inventory.
		assertEquals(1, inInventory(player, "simplytents:canvas_wall").method_7947());
	}

	@Test
	void aZipCanvasWallOpensAndClosesFromAnyPartTakesADyeFoldsUpAndBreaksFromAbove() {
		class_3222 player = Play.player(0);
		class_2338 post = Play.ground();
		// A stone post to place the zip wall against.
		Play.world().method_8501(post, Play.byId("minecraft:stone").method_9564());
		Play.hold(player, stack("simplytents:zip_canvas_wall", 1));
		Play.use(player, post, class_2350.field_11034); // on a block's east side: the wall faces east
		Play.hold(player, class_1799.field_8037);
		// The wall lands one block east of the post.
		class_2338 wall = post.method_10069(1, 0, 0);
		assertEquals(class_2350.field_11034, state(wall).method_11654(ZipCanvasWallBlock.FACING));
		assertEquals(class_2350.field_11034, state(wall.method_10086(2)).method_11654(ZipCanvasWallDummyBlock.FACING));
		// The top dummy is marked TOP; it is the part that keeps its outline below.
		assertTrue(state(wall.method_10086(2)).method_11654(ZipCanvasWallDummyBlock.TOP));

		boolean open = false;
		// Using each of the three parts in turn toggles the whole wall: open, closed, open. The
		// bottom two blocks lose their outline while open; the top one always keeps it.
		for (int part = 0; part <= 2; part++) {
			Play.use(player, wall.method_10086(part), class_2350.field_11034);
			open = !open;
			assertEquals(open, state(wall).method_11654(ZipCanvasWallBlock.OPEN));
			assertEquals(open, state(wall.method_10084()).method_11654(ZipCanvasWallDummyBlock.OPEN));
			assertEquals(open, state(wall.method_10086(2)).method_11654(ZipCanvasWallDummyBlock.OPEN));
			assertEquals(open, noOutline(wall) && noOutline(wall.method_10084()));
			assertFalse(noOutline(wall.method_10086(2)));
		}

		Play.hold(player, stack("minecraft:white_dye", 1));
		Play.use(player, wall, class_2350.field_11034);
		// The colour after the white dye, checked again on the folded item.
		assertEquals(0xCCB2A5, be(wall).getColor());
		Play.hold(player, class_1799.field_8037);
		player.method_5660(true);
		Play.use(player, wall, class_2350.field_11034);
		assertAir(wall, 3);
		class_1799 folded = inInventory(player, "simplytents:zip_canvas_wall");
		assertEquals(0xCCB2A5, folded.method_57824(class_9334.field_49628).method_57461().method_10550("TentColor"));

		player.method_5660(false);
		player.setCreative(true);
		Play.hold(player, folded);
		// Re-placed against the post in creative, the wall goes as a whole when its middle block
		// is broken.
		Play.use(player, post, class_2350.field_11034);
		Play.breakBlock(player, wall.method_10084());
		assertAir(wall, 3);
	}

	/**
	 * Checks that height blocks, counted up from bottom, are air.
	 */
	private static void assertAir(class_2338 bottom, int height) {
		for (int dy = 0; dy < height; dy++) {
			assertTrue(state(bottom.method_10086(dy)).method_26215(), "air at +" + dy);
		}
	}
}
