/*
 * Boots the mod through its fabric.mod.json entrypoints and checks what it registers under the
 * simplytents namespace. That means 21 blocks, 17 items, 17 block entity types and 2 entries in a
 * fourth registry, a renderer for each of its block entity types, the Simply Tents item group with
 * 17 entries led by the canvas wall, and the simplytents spawnLogic command.
 */
package net.caltaro.simplytents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.loader.launch.Start;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

class LoadTest {
	/**
	 * Counts the registry ids whose namespace is simplytents.
	 */
	private static long ours(class_2378<?> registry) {
		return registry.method_10235().stream().filter(id -> id.method_12836().equals("simplytents")).count();
	}

	@Test
	void loadingThroughFabricModJsonRegistersEverything() {
		Start start = Start.boot();
		assertEquals(21, ours(class_7923.field_41175));
		assertEquals(17, ours(class_7923.field_41178));
		assertEquals(17, ours(class_7923.field_41181));
		assertEquals(2, ours(class_7923.field_41189));
		for (class_2591<?> type : class_7923.field_41181) {
			if (class_7923.field_41181.method_10221(type).method_12836().equals("simplytents")) {
				assertNotNull(BlockEntityRendererRegistry.get(type));
			}
		}
		class_1761 tab = class_7923.field_44687.method_10223(class_2960.method_60655("simplytents", "simplytents_tab"));
		assertEquals("Simply Tents", tab.method_7737().getString());
		List<class_1799> entries = tab.method_47313();
		assertEquals(17, entries.size());
		assertEquals(class_7923.field_41178.method_10223(class_2960.method_60655("simplytents", "canvas_wall")), entries.get(0).method_7909());
		assertNotNull(start.server.method_3734().method_9235().getRoot().getChild("simplytents").getChild("spawnLogic"));
	}
}
