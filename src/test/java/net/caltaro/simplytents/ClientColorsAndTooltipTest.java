/*
 * Checks what a player sees of a tent on the client. It covers the two tint layers (index 0 the
 * canvas colour, index 1 the frame block's colour) for a placed tent and for the item it packs
 * into, the cutout render layer of the tent blocks, and the tooltip lines of packed tents and
 * walls. Most tests place a real tent with placeTent, edit its block entity and pack it with
 * packUp, so colours, frame and trim must survive the trip from block entity to item data. Tints
 * are read straight from the Fabric colour provider registries, and tooltips are flattened to
 * plain strings.
 */
package net.caltaro.simplytents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.caltaro.simplytents.block.ModBlocks;
import net.caltaro.simplytents.tent.block.MyGeoBlock;
import net.caltaro.simplytents.tent.block.TentBlockEntity;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1531;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/** The client's tint colours and render layers, and the tooltip of a tent item. */
class ClientColorsAndTooltipTest {
	/**
	 * Expected frame tints: OAK is what a tent reports with no frame set, whose frame line names
	 * stripped oak wood, and SPRUCE is what it reports after its frame is set to spruce planks.
	 */
	private static final int OAK = 0xC29D62, SPRUCE = 0x6D5030;

	/** Places a tent from its item as a player looking north does; returns its core. */
	private static class_2338 placeTent(class_3222 player, class_2338 ground) {
		// The item is used on the top face of the block below ground, so the tent stands on ground
		// and its core is taken to be three blocks up.
		Play.hold(player, new class_1799(ModItems.TENT));
		Play.use(player, ground.method_10074(), class_2350.field_11036);
		return ground.method_10086(3);
	}

	/**
	 * Packs the tent as a player does, with an empty hand, sneaking, using the core; the packed
	 * item ends up in the main hand, which is returned. Sneaking is switched off again so later
	 * uses are not read as sneak-uses.
	 */
	private static class_1799 packUp(class_3222 player, class_2338 core) {
		Play.hold(player, class_1799.field_8037);
		player.method_5660(true);
		Play.use(player, core, class_2350.field_11036);
		player.method_5660(false);
		return player.method_5998(class_1268.field_5808);
	}

	private static List<String> tooltip(class_1799 stack) {
		return stack.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070).stream().map(class_2561::getString).toList();
	}

	private static String name(String blockId) {
		return Play.byId(blockId).method_9518().getString();
	}

	private static int blockColor(class_2248 block, class_2338 pos, int tintIndex) {
		// A null pos also passes a null world, the case where the colour provider has no block
		// entity to read.
		return ColorProviderRegistry.BLOCK.get(block).method_1693(block.method_9564(), pos == null ? null : Play.world(), pos, tintIndex);
	}

	private static int itemColor(class_1799 stack, int tintIndex) {
		return ColorProviderRegistry.ITEM.get(stack.method_7909()).method_1704(stack, tintIndex);
	}

	/**
	 * Puts a compound straight into the stack's block-entity data component, where packed tents
	 * and folded walls keep their data, so tooltips can be tested without placing anything.
	 */
	private static class_1799 withData(class_1792 item, class_2487 tag) {
		class_1799 stack = new class_1799(item);
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
		return stack;
	}

	/**
	 * Builds one InteriorData entry holding only a block state name; the contents list of the
	 * tooltip groups entries by that name.
	 */
	private static class_2487 interiorBlock(String name) {
		class_2487 state = new class_2487();
		state.method_10582("Name", name);
		class_2487 block = new class_2487();
		block.method_10566("State", state);
		return block;
	}

	@Test
	void tentColoursFollowItsDataAndEveryTentHasTheCutoutLayer() {
		class_3222 player = Play.player(180);
		class_2338 core = placeTent(player, Play.ground());
		TentBlockEntity tent = (TentBlockEntity) Play.world().method_8321(core);
		// Colour and frame are set on the block entity directly, then read back through both the
		// block's colour provider and the packed item's.
		tent.setColor(0x3366CC);
		tent.setFrameBlockId(class_2960.method_60654("minecraft:spruce_planks"));

		assertEquals(0x3366CC, blockColor(ModBlocks.TENT, core, 0));
		assertEquals(SPRUCE, blockColor(ModBlocks.TENT, core, 1));
		class_1799 packed = packUp(player, core);
		assertEquals(0x3366CC, itemColor(packed, 0));
		assertEquals(SPRUCE, itemColor(packed, 1));

		// Collects every block in the simplytents namespace that is a MyGeoBlock; each must report
		// the cutout layer.
		List<class_2248> tents = class_7923.field_41175.method_10235().stream().filter(id -> id.method_12836().equals("simplytents"))
				.map(class_7923.field_41175::method_10223).filter(b -> b instanceof MyGeoBlock).toList();
		assertEquals(18, tents.size(), "the core block, 15 tents and both walls");
		for (class_2248 block : tents) {
			assertEquals(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getBlockLayer(block), block.toString());
		}
	}

	@Test
	void packedTentTooltipShowsColourDescriptionFrameTrimAndContents() {
		class_3222 player = Play.player(180);
		class_2338 ground = Play.ground();
		class_2338 core = placeTent(player, ground);
		TentBlockEntity tent = (TentBlockEntity) Play.world().method_8321(core);
		tent.setColor(0x3366CC);
		tent.setFrameBlockId(class_2960.method_60654("minecraft:spruce_planks"));
		tent.setTrimId("coast");
		tent.setTrimMaterialId("diamond");
		tent.setTrimEmissive(true);
		// The chest lands one block west of ground, and the armor stand is spawned at ground's
		// centre; both should be packed into the tent as contents.
		Play.hold(player, new class_1799(Play.item("minecraft:chest")));
		Play.use(player, ground.method_10069(-1, -1, 0), class_2350.field_11036);
		class_1531 stand = class_1299.field_6131.method_5883(Play.world());
		stand.method_5808(ground.method_10263() + 0.5, ground.method_10264(), ground.method_10260() + 0.5, 0, 0);
		Play.world().method_8649(stand);
		class_1799 packed = packUp(player, core);

		List<class_2561> lines = packed.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070);
		List<String> text = tooltip(packed);
		// The first seven lines are fixed: name, colour swatch, description, frame, trim pattern
		// with its material and a star for an emissive trim, a blank line, and the contents
		// header.
		assertEquals(List.of("Tent", "\u2588 Tent Color: #3366CC", "A small tent for one.",
				"Frame: " + name("minecraft:spruce_planks"),
				"Trim: " + class_2561.method_43471("trim_pattern.minecraft.coast").getString() + " (Diamond) \u2726",
				"", "Contents:"), text.subList(0, 7));
		assertEquals(0x3366CC, lines.get(1).getStyle().getColor(), "the swatch is drawn in the tent's colour");
		// The order of content lines is not fixed, so only membership is checked.
		assertTrue(text.subList(7, text.size()).containsAll(List.of(" " + name("minecraft:chest") + " x1",
				" " + class_2561.method_43471("item.minecraft.armor_stand").getString() + " x1")), text.toString());
	}

	@Test
	void contentsListFiveKindsThenAndNMore() {
		// Eight entries of seven kinds, the second chest making chest x2; five kinds are listed,
		// then the shulker-box style "more" line for the other two, giving 6 lines.
		class_2499 interior = new class_2499();
		for (String kind : List.of("chest", "stone", "oak_planks", "spruce_planks", "birch_planks", "red_bed", "barrel")) {
			interior.add(interiorBlock("minecraft:" + kind));
		}
		interior.add(interiorBlock("minecraft:chest"));
		class_2487 tag = new class_2487();
		tag.method_10566("InteriorData", interior);

		List<String> text = tooltip(withData(ModItems.LARGE_TENT, tag));
		List<String> contents = text.subList(text.indexOf("Contents:") + 1, text.size());
		assertEquals(6, contents.size());
		assertEquals(class_2561.method_43469("container.shulkerBox.more", 2).getString(), contents.get(5));
		assertEquals(1, contents.stream().filter(line -> line.endsWith(" x2")).count(), "the two chests count as one kind");
	}

	@Test
	void fallbacksWhenTheItemHasNoData() {
		// With no data the item falls back to the block's base colour and the oak frame tint, and
		// its tooltip stops after the frame line, with no trim or contents.
		class_1799 plain = new class_1799(ModItems.TENT);
		int base = ((MyGeoBlock) ModBlocks.TENT).getBaseColor();
		assertEquals(base, itemColor(plain, 0));
		assertEquals(OAK, itemColor(plain, 1));
		assertEquals(base, blockColor(ModBlocks.TENT, null, 0), "no block entity: the block's base colour");
		assertEquals(List.of("Tent", String.format("\u2588 Tent Color: #%06X", base), "A small tent for one.",
				"Frame: " + name("minecraft:stripped_oak_wood")), tooltip(plain));

		// data without colour or frame, holding a block of another mod: base colour, default frame, the raw id
		class_2499 interior = new class_2499();
		interior.add(interiorBlock("othermod:crate"));
		class_2487 tag = new class_2487();
		tag.method_10566("InteriorData", interior);
		List<String> text = tooltip(withData(ModItems.TENT, tag));
		assertEquals(String.format("\u2588 Tent Color: #%06X", base), text.get(1));
		assertEquals("Frame: " + name("minecraft:stripped_oak_wood"), text.get(3));
		// A block id the registry does not know is shown as the raw id.
		assertEquals(" othermod:crate x1", text.get(text.size() - 1));

		// A wall's tooltip has only name, colour swatch and description.
		List<String> wall = tooltip(new class_1799(ModItems.ZIP_CANVAS_WALL));
		assertEquals("A three-block canvas wall with a zip door.", wall.get(2));
		assertEquals(3, wall.size(), "a wall has no frame or trim line");
		// An item of another namespace keeps a tooltip of just its name.
		assertEquals(List.of(name("minecraft:chest")), tooltip(new class_1799(Play.item("minecraft:chest"))));
	}
}
