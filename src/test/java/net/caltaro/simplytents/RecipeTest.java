package net.caltaro.simplytents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.launch.Start;
import net.minecraft.class_1799;
import net.minecraft.class_1863;
import net.minecraft.class_2487;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

class RecipeTest {
	/** The server's recipes: read from data/<namespace>/recipe/*.json once the mod is loaded. */
	private static final class_1863 RECIPES = Start.boot().server.method_3772();

	private static class_1799 stack(String id) {
		return new class_1799(Play.item(id));
	}

	/** The given stacks in a 3x3 crafting grid, the other slots empty. */
	private static class_1799 craft(class_1799... stacks) {
		// The copy pads with null, and the fill turns slots stacks.length to 8 into
		// class_1799.field_8037. More than nine stacks makes the fill throw, since its start
		// passes its end.
		class_1799[] grid = Arrays.copyOf(stacks, 9);
		Arrays.fill(grid, stacks.length, 9, class_1799.field_8037);
		return RECIPES.craft(Play.world(), 3, 3, grid);
	}

	private static class_1799 smith(String template, String base, String addition) {
		return RECIPES.smith(Play.world(), stack(template), stack(base), stack(addition));
	}

	private static class_2487 data(class_1799 stack) {
		return stack.method_57824(class_9334.field_49628).method_57461();
	}

	@Test
	void tentAndRedDyeCraftARedTent() {
		class_1799 result = craft(stack("simplytents:tent"), stack("minecraft:red_dye"));
		assertEquals(Play.item("simplytents:tent"), result.method_7909());
		assertEquals(1, result.method_7947());
		assertEquals(0xB02E26, data(result).method_10550("TentColor"));
	}

	@Test
	void woodSetsTheFrameAloneOrWithADye() {
		assertEquals("minecraft:spruce_planks",
				data(craft(stack("simplytents:duo_tent"), stack("minecraft:spruce_planks"))).method_10558("FrameBlockId"));
		// The log sits before the tent, so slot order is not part of the match.
		class_2487 both = data(craft(stack("minecraft:oak_log"), stack("simplytents:large_zip_tent"), stack("minecraft:blue_dye")));
		assertEquals("minecraft:oak_log", both.method_10558("FrameBlockId"));
		assertEquals(0x3C44AA, both.method_10550("TentColor"));
	}

	@Test
	void craftingKeepsTheTentsEarlierData() {
		// Colour, trim and name set beforehand must all come through; crafting with wood only adds
		// FrameBlockId.
		class_1799 tent = stack("simplytents:tent");
		class_2487 earlier = new class_2487();
		earlier.method_10569("TentColor", 0x123456);
		earlier.method_10582("TrimId", "wild");
		earlier.method_10582("TentName", "Base camp");
		tent.method_57379(class_9334.field_49628, class_9279.method_57456(earlier));
		class_2487 result = data(craft(tent, stack("minecraft:birch_planks")));
		assertEquals(0x123456, result.method_10550("TentColor"));
		assertEquals("wild", result.method_10558("TrimId"));
		assertEquals("Base camp", result.method_10558("TentName"));
		assertEquals("minecraft:birch_planks", result.method_10558("FrameBlockId"));
	}

	@Test
	void refusedGridsMatchNothing() {
		// In turn: two dyes, two tents, two woods, a tent alone, a tent with a stick, and wood
		// with dye but no tent. Each must give an empty result.
		assertTrue(craft(stack("simplytents:tent"), stack("minecraft:red_dye"), stack("minecraft:blue_dye")).method_7960());
		assertTrue(craft(stack("simplytents:tent"), stack("simplytents:tipi_tent"), stack("minecraft:red_dye")).method_7960());
		assertTrue(craft(stack("simplytents:tent"), stack("minecraft:oak_planks"), stack("minecraft:spruce_log")).method_7960());
		assertTrue(craft(stack("simplytents:tent")).method_7960());
		assertTrue(craft(stack("simplytents:tent"), stack("minecraft:stick")).method_7960());
		assertTrue(craft(stack("minecraft:red_dye"), stack("minecraft:oak_planks")).method_7960());
	}

	@Test
	void coastTemplateTentAndDiamondGiveATrimmedTent() {
		class_1799 result = smith("minecraft:coast_armor_trim_smithing_template", "simplytents:tent", "minecraft:diamond");
		assertEquals(Play.item("simplytents:tent"), result.method_7909());
		// The trim id is the template's leading word and the material id is the item's path,
		// without namespace.
		assertEquals("coast", data(result).method_10558("TrimId"));
		assertEquals("diamond", data(result).method_10558("TrimMaterialId"));
	}

	@Test
	void smithingChecksTemplateBaseAndMaterial() {
		// A wrong base, a stick as material, and a stick as template each fail.
		assertTrue(smith("minecraft:coast_armor_trim_smithing_template", "minecraft:oak_planks", "minecraft:diamond").method_7960());
		assertTrue(smith("minecraft:sentry_armor_trim_smithing_template", "simplytents:tent", "minecraft:stick").method_7960());
		assertTrue(smith("minecraft:stick", "simplytents:tent", "minecraft:diamond").method_7960());
		// Another tent and another material, so neither is tied to the coast and diamond case.
		class_1799 trimmed = smith("minecraft:wild_armor_trim_smithing_template", "simplytents:yurt_tent", "minecraft:nether_brick");
		assertFalse(trimmed.method_7960());
		assertEquals("wild", data(trimmed).method_10558("TrimId"));
		assertEquals("nether_brick", data(trimmed).method_10558("TrimMaterialId"));
	}
}
