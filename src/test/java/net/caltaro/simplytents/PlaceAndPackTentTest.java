/*
 * Drives tent items through a booted server world as a player would, then checks the blocks, block
 * entity and item tag that result. placeTent and packUp wrap the two player actions: a use on the
 * floor builds a core three blocks above the clicked spot plus its shell, and an empty-handed use
 * on the core, with method_5660 set, packs everything into the stack left in the main hand.
 * packFurnishedTent builds on both to carry a named tent, a chest with diamonds and an armor stand
 * through a pack and a re-placement. Every test takes a fresh Play.ground() spot, so tents from
 * different tests never overlap, while the config object is shared and reset after each test.
 */
package net.caltaro.simplytents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import me.shedaniel.autoconfig.AutoConfig;
import net.caltaro.simplytents.block.ModBlocks;
import net.caltaro.simplytents.config.SimplyTentsConfig;
import net.caltaro.simplytents.tent.block.MyGeoBlock;
import net.caltaro.simplytents.tent.block.TentBlockEntity;
import net.caltaro.simplytents.tent.block.TentRoofBlock;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1531;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9334;

class PlaceAndPackTentTest {
	/**
	 * Assertions read blocks and block entities straight from this world, so the players' uses
	 * through Play.use must land in it too.
	 */
	private final class_3218 world = Play.world();
	/**
	 * The config object is shared by every test in the run, so any flag a test flips must be put
	 * back in restoreConfig.
	 */
	private final SimplyTentsConfig config = AutoConfig.getConfigHolder(SimplyTentsConfig.class).getConfig();

	@AfterEach
	void restoreConfig() {
		// Resets to fixed values rather than saved ones: every test here assumes interior pickup
		// on and pickup unrestricted, and pickupRulesInteriorOffAndRestrictedOwner changes both.
		config.ENABLE_INTERIOR_PICKUP = true;
		config.RESTRICT_PICKUP = false;
	}

	/** The player looks north (the tent faces south) and uses a tent item on the ground. */
	private class_2338 placeTent(class_3222 player, class_2338 ground, class_1799 tent) {
		Play.hold(player, tent);
		// Clicks the top face of the floor block under ground, so the tent stands on the floor
		// with ground as its clicked spot; the stack in hand is spent on success and keeps its
		// count on refusal.
		Play.use(player, ground.method_10074(), class_2350.field_11036);
		// The core's expected place, returned whether or not placement succeeded;
		// aBlockInTheWayRefusesThePlacement relies on this to check that nothing was built there.
		return ground.method_10086(3);
	}

	/**
	 * Returns what ends up in the main hand after the use: the packed tent item, or an empty stack
	 * when pickup is refused.
	 */
	private class_1799 packUp(class_3222 player, class_2338 core) {
		// An empty hand, so the use acts on the core instead of placing an item.
		Play.hold(player, class_1799.field_8037);
		// The flag is set only around the use and cleared right after, so later uses by the same
		// player act on blocks normally.
		player.method_5660(true);
		Play.use(player, core, class_2350.field_11036);
		player.method_5660(false);
		return player.method_5998(class_1268.field_5808);
	}

	/**
	 * The stack's stored compound, where packing keeps TentColor, OwnerUUID, InteriorData and the
	 * rest.
	 */
	private static class_2487 data(class_1799 stack) {
		return stack.method_57824(class_9334.field_49628).method_57461();
	}

	@Test
	void placingBuildsCoreShellAndOwner() {
		class_2338 ground = Play.ground();
		class_3222 player = Play.player(180);
		class_1799 tent = new class_1799(ModItems.TENT);
		class_2338 core = placeTent(player, ground, tent);

		class_2680 coreState = world.method_8320(core);
		assertEquals(ModBlocks.TENT, coreState.method_26204());
		// The player looks north (yaw 180) and the tent faces back toward them, south.
		assertEquals(class_2350.field_11035, coreState.method_11654(MyGeoBlock.FACING));
		assertTrue(world.method_8320(ground).method_26215(), "the clicked spot is left free");
		// The placing player becomes the owner recorded in the core's block entity.
		assertEquals(player.method_5667(), ((TentBlockEntity) world.method_8321(core)).getOwnerUUID());
		assertTrue(tent.method_7960(), "one item used");
		// template (0,0,1) is on the top row; facing south it sits at z-1
		class_2680 top = world.method_8320(core.method_10069(0, 0, -1));
		assertTrue(top.method_11654(TentRoofBlock.FLAT));
		// template (-2,-3,0) is a west side wall; facing south it is on the east, facing east
		class_2680 side = world.method_8320(core.method_10069(2, -3, 0));
		assertEquals(ModBlocks.TENT_ROOF_BLOCK, side.method_26204());
		assertTrue(side.method_11654(TentRoofBlock.IS_WALL));
		assertEquals(class_2350.field_11034, side.method_11654(TentRoofBlock.FACING));
	}

	@Test
	void aBlockInTheWayRefusesThePlacement() {
		class_2338 ground = Play.ground();
		// Stone one block east of and one above the clicked spot, inside the tent's footprint.
		world.method_8501(ground.method_10069(1, 1, 0), Play.byId("minecraft:stone").method_9564());
		class_3222 player = Play.player(180);
		class_1799 tent = new class_1799(ModItems.TENT);
		class_2338 core = placeTent(player, ground, tent);

		// The refusal is the first message recorded on the player's action bar.
		assertEquals("Not enough space to place this tent!", player.actionBar.get(0).getString());
		assertTrue(world.method_8320(core).method_26215());
		assertTrue(world.method_8320(ground).method_26215());
		// A refused placement spends nothing from the stack.
		assertEquals(1, tent.method_7947());
	}

	@Test
	void aWallTentChecksTheSpaceOfTheQuarterTurnedFootprintItIsPlacedIn() {
		// looking south, the wall tent faces west; its west side wall stands two blocks south of the clicked spot
		class_2338 ground = Play.ground();
		world.method_8501(ground.method_10069(0, 0, 2), Play.byId("minecraft:stone").method_9564());
		class_3222 player = Play.player(0);
		// This same stack stays in hand for the second try below, since the refused first
		// placement spent none of it.
		Play.hold(player, new class_1799(ModItems.WALL_TENT));
		Play.use(player, ground.method_10074(), class_2350.field_11036);
		assertEquals("Not enough space to place this tent!", player.actionBar.get(0).getString());
		assertEquals(Play.byId("minecraft:stone"), world.method_8320(ground.method_10069(0, 0, 2)).method_26204());

		ground = Play.ground();
		world.method_8501(ground.method_10069(2, 0, 0), Play.byId("minecraft:stone").method_9564()); // where a north-facing one would stand
		// The stone at +2 x would block a north-facing wall tent, so success here shows the check
		// used the west-facing footprint.
		Play.use(player, ground.method_10074(), class_2350.field_11036);
		assertEquals(class_2350.field_11039, world.method_8320(ground.method_10086(3)).method_11654(MyGeoBlock.FACING));
	}

	/** Places a named tent, puts a chest with diamonds and an armor stand inside, and packs it up. */
	private class_1799 packFurnishedTent(class_3222 player, class_2338 ground) {
		class_1799 tent = new class_1799(ModItems.TENT);
		// A custom name on the item, which packing must carry to the block entity and back into
		// the packed item.
		tent.method_57379(class_9334.field_49631, class_2561.method_43470("Base camp"));
		class_2338 core = placeTent(player, ground, tent);
		// the chest goes at template offset (1,-3,0), which facing south is x-1
		Play.hold(player, new class_1799(Play.item("minecraft:chest")));
		// Clicking the top of the floor block at (-1,-1,0) puts the chest on the floor at
		// (-1,0,0), inside the tent.
		Play.use(player, ground.method_10069(-1, -1, 0), class_2350.field_11036);
		((class_2595) world.method_8321(ground.method_10069(-1, 0, 0))).method_5447(0, new class_1799(Play.item("minecraft:diamond"), 5));
		class_1531 stand = class_1299.field_6131.method_5883(world);
		// Centred on the clicked spot's column at floor level with yaw 30, so the re-placement
		// test can check both the turned yaw and that x stays put.
		stand.method_5808(ground.method_10263() + 0.5, ground.method_10264(), ground.method_10260() + 0.5, 30, 0);
		world.method_8649(stand);
		return packUp(player, core);
	}

	@Test
	void packingKeepsLookOwnerNameInteriorAndEntities() {
		class_2338 ground = Play.ground();
		class_3222 player = Play.player(180);
		class_1799 packed = packFurnishedTent(player, ground);

		assertEquals(ModItems.TENT, packed.method_7909());
		class_2487 tag = data(packed);
		// Nothing dyed this tent, so its stored colour is the tent block's base colour.
		assertEquals(((MyGeoBlock) ModBlocks.TENT).getBaseColor(), tag.method_10550("TentColor"));
		assertEquals("minecraft:stripped_oak_wood", tag.method_10558("FrameBlockId"));
		assertEquals(player.method_5667(), tag.method_25926("OwnerUUID"));
		assertEquals("Base camp", packed.method_7964().getString());
		// Stored with the data; rePlacingFacingAnotherWayRestoresEverythingTurned shows the
		// contents turned by the difference when placed facing another way.
		assertEquals("south", tag.method_10558("OriginalFacing"));
		// InteriorData is a list of compounds (tag type 10), each with a block's State, Offset and
		// NBT; the chest entry is found by its state name.
		class_2487 chest = tag.method_10554("InteriorData", 10).stream().map(e -> (class_2487) e)
				.filter(e -> e.method_10562("State").method_10558("Name").equals("minecraft:chest")).findFirst().orElseThrow();
		// The stored offset is the template offset (1,-3,0), not the world offset (-1,0,0) the
		// chest had facing south, so it does not depend on facing.
		assertEquals(List.of(1, -3, 0), java.util.Arrays.stream(chest.method_10561("Offset")).boxed().toList());
		assertEquals("minecraft:diamond", chest.method_10562("NBT").method_10554("Items", 10).method_10602(0).method_10558("id"));
		assertEquals("minecraft:armor_stand", tag.method_10554("EntityData", 10).method_10602(0).method_10562("EntityTag").method_10558("id"));
		assertTrue(world.method_8320(ground.method_10069(-1, 0, 0)).method_26215(), "the interior is cleared");
		// No armor stand remains within three blocks of the clicked spot; Play.ground() puts every
		// spot at y 64 and z 0, so the fixed y range 60 to 70 and z range -3 to 3 cover it.
		assertTrue(world.method_8390(class_1531.class, new class_238(ground.method_10069(-3, 0, -3).method_10263(), 60, -3, ground.method_10263() + 3, 70, 3), e -> true).isEmpty());
		// (2,0,0) is the side wall from template (-2,-3,0), which facing south sits at x+2 on the
		// floor row.
		assertTrue(world.method_8320(ground.method_10069(2, 0, 0)).method_26215(), "the shell is gone");
		assertTrue(world.method_8320(ground.method_10086(3)).method_26215(), "the core is gone");
	}

	@Test
	void rePlacingFacingAnotherWayRestoresEverythingTurned() {
		class_2338 ground = Play.ground();
		class_3222 player = Play.player(180);
		class_1799 packed = packFurnishedTent(player, ground);

		player.method_36456(270); // looks east: the tent now faces west, a quarter turn clockwise from south
		// The packed stack goes back on the same, now cleared, spot.
		class_2338 core = placeTent(player, ground, packed);

		TentBlockEntity tent = (TentBlockEntity) world.method_8321(core);
		assertEquals(class_2350.field_11039, world.method_8320(core).method_11654(MyGeoBlock.FACING));
		assertEquals(player.method_5667(), tent.getOwnerUUID());
		assertEquals("Base camp", tent.getCustomName().getString());
		// template (1,-3,0) facing west is at z-1; the chest that faced south now faces west
		class_2338 chestPos = ground.method_10069(0, 0, -1);
		class_2680 chest = world.method_8320(chestPos);
		assertEquals(class_2350.field_11039, chest.method_11654(class_2281.field_10768));
		// The five diamonds put in slot 0 came back with the chest.
		assertEquals(5, ((class_2595) world.method_8321(chestPos)).method_5438(0).method_7947());
		List<class_1531> stands = world.method_8390(class_1531.class,
				new class_238(ground.method_10263() - 2, 60, -2, ground.method_10263() + 3, 70, 3), e -> true);
		// Exactly one stand: the packed one was restored once and the original was removed at
		// packing.
		assertEquals(1, stands.size());
		// Yaw 30 turned a quarter clockwise like the tent: 30 + 90 = 120.
		assertEquals(120, stands.get(0).method_36454(), 0.001);
		// The stand stood on the core's column, the axis of the turn, so its x is still ground x +
		// 0.5.
		assertEquals(ground.method_10263() + 0.5, stands.get(0).method_23317(), 0.001);
	}

	@Test
	void aPackedWallNeedsRoomWhereItAndTheTwoBlocksAboveItGo() {
		class_2338 ground = Play.ground();
		class_3222 player = Play.player(180);
		class_2338 core = placeTent(player, ground, new class_1799(ModItems.TENT));
		// a canvas wall in front of the doorway, outside the shell and the interior
		Play.hold(player, new class_1799(Play.item("simplytents:canvas_wall")));
		// Clicking the floor at (0,-1,2) puts the wall at (0,0,2), two blocks south of the clicked
		// spot.
		Play.use(player, ground.method_10069(0, -1, 2), class_2350.field_11036);
		class_1799 packed = packUp(player, core);

		ground = Play.ground();
		// Stone one block above where the packed wall would be put back.
		world.method_8501(ground.method_10069(0, 1, 2), Play.byId("minecraft:stone").method_9564());
		placeTent(player, ground, packed);
		assertEquals("Not enough space to place this tent!", player.actionBar.get(0).getString());
		assertEquals(Play.byId("minecraft:stone"), world.method_8320(ground.method_10069(0, 1, 2)).method_26204());
		// The refused placement spends nothing, so the packed tent with its wall stays in the
		// stack.
		assertEquals(1, packed.method_7947());
	}

	@Test
	void pickupRulesInteriorOffAndRestrictedOwner() {
		class_2338 ground = Play.ground();
		class_3222 owner = Play.player(180);
		class_2338 core = placeTent(owner, ground, new class_1799(ModItems.TENT));
		Play.hold(owner, new class_1799(Play.item("minecraft:chest")));
		Play.use(owner, ground.method_10069(0, -1, 1), class_2350.field_11036);

		// With pickup restricted, only the owner may pack; the second player did not place this
		// tent.
		config.RESTRICT_PICKUP = true;
		class_3222 stranger = Play.player(0);
		// Nothing was packed, so the stranger's hand stays empty.
		assertTrue(packUp(stranger, core).method_7960());
		assertEquals("This tent belongs to someone else!", stranger.actionBar.get(0).getString());
		// The core still stands, so the owner can pack it next.
		assertEquals(ModBlocks.TENT, world.method_8320(core).method_26204());

		// Both flags stay changed for the owner's pack below; restoreConfig puts them back
		// afterwards.
		config.ENABLE_INTERIOR_PICKUP = false;
		class_2487 tag = data(packUp(owner, core));
		// With interior pickup off the lists are left out of the tag altogether, not written
		// empty.
		assertFalse(tag.method_10545("InteriorData"));
		assertFalse(tag.method_10545("EntityData"));
		// The chest, placed by clicking (0,-1,1), stays in the world at (0,0,1).
		assertEquals(Play.byId("minecraft:chest"), world.method_8320(ground.method_10069(0, 0, 1)).method_26204());
	}

	@Test
	void breakingTheCoreDropsTheTentWithItsDataAndClearsTheShell() {
		class_2338 ground = Play.ground();
		class_3222 player = Play.player(180);
		class_2338 core = placeTent(player, ground, new class_1799(ModItems.TENT));
		((TentBlockEntity) world.method_8321(core)).setColor(0x123456);
		// Clears drops recorded earlier, so index 0 below is the drop of this break.
		world.drops.clear();

		assertTrue(Play.breakBlock(player, core));

		class_1799 drop = world.drops.get(0);
		assertEquals(ModItems.TENT, drop.method_7909());
		assertEquals(0x123456, data(drop).method_10550("TentColor"));
		assertEquals(player.method_5667(), data(drop).method_25926("OwnerUUID"));
		// Both a top-row roof block and a side wall are gone once the core breaks.
		assertTrue(world.method_8320(core.method_10069(0, 0, -1)).method_26215());
		assertTrue(world.method_8320(core.method_10069(2, -3, 0)).method_26215());
	}
}
