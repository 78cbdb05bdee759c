/*
 * Sets up the client side of the tent mod once at startup. It registers a block entity renderer
 * for each tent and canvas wall variant and puts all those blocks on one shared render layer. It
 * registers block and item colour providers that tint canvas and frame parts from stored data,
 * falling back to base colours. It then registers tooltips through ModTooltipEvents. The private
 * tooltip builder and getWoodHex both read the same stack tag keys, "FrameBlockId", "TrimId" and
 * "InteriorData", so the stored data and the display code must stay in step.
 */
package net.caltaro.simplytents;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_124;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import net.caltaro.simplytents.block.ModBlockEntities;
import net.caltaro.simplytents.block.ModBlocks;
import net.caltaro.simplytents.renderer.CanvasWallRenderer;
import net.caltaro.simplytents.renderer.DuoRoofTentRenderer;
import net.caltaro.simplytents.renderer.DuoTentRenderer;
import net.caltaro.simplytents.renderer.DuoWallTentRenderer;
import net.caltaro.simplytents.renderer.DuoZipTentRenderer;
import net.caltaro.simplytents.renderer.LargeRoofTentRenderer;
import net.caltaro.simplytents.renderer.LargeTentRenderer;
import net.caltaro.simplytents.renderer.LargeWallTentRenderer;
import net.caltaro.simplytents.renderer.LargeZipTentRenderer;
import net.caltaro.simplytents.renderer.RoofTentRenderer;
import net.caltaro.simplytents.renderer.SmallTipiTentRenderer;
import net.caltaro.simplytents.renderer.TentRenderer;
import net.caltaro.simplytents.renderer.TipiTentRenderer;
import net.caltaro.simplytents.renderer.WallTentRenderer;
import net.caltaro.simplytents.renderer.YurtTentRenderer;
import net.caltaro.simplytents.renderer.ZipCanvasWallRenderer;
import net.caltaro.simplytents.renderer.ZipTentRenderer;
import net.caltaro.simplytents.event.ModTooltipEvents;
import net.caltaro.simplytents.tent.block.CanvasWallBlock;
import net.caltaro.simplytents.tent.block.CanvasWallBlockEntity;
import net.caltaro.simplytents.tent.block.TentBlockBase;
import net.caltaro.simplytents.tent.block.TentBlockEntity;
import net.caltaro.simplytents.tent.tent_variants.TentColor;

public class SimplyTentsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		SimplyTents.LOGGER.info("🏕️ SimplyTents Client Setup Initializing!");

		// Register BlockEntity renderers
		BlockEntityRendererRegistry.register(ModBlockEntities.TENT_BLOCK_ENTITY, TentRenderer::new);
		// Each variant has its own block entity type, so each renderer is bound to one type; a
		// variant left out here would have no renderer for its block entity.
		BlockEntityRendererRegistry.register(ModBlockEntities.WALL_TENT_BLOCK_ENTITY, WallTentRenderer::new);
		BlockEntityRendererRegistry.register(ModBlockEntities.ROOF_TENT_BLOCK_ENTITY, RoofTentRenderer::new);
		BlockEntityRendererRegistry.register(ModBlockEntities.ZIP_TENT_BLOCK_ENTITY, ZipTentRenderer::new);
		BlockEntityRendererRegistry.register(ModBlockEntities.CANVAS_WALL_BE, CanvasWallRenderer::new);
		BlockEntityRendererRegistry.register(ModBlockEntities.ZIP_CANVAS_WALL_BE, ZipCanvasWallRenderer::new);

		BlockEntityRendererRegistry.register(ModBlockEntities.DUO_TENT_BLOCK_ENTITY, DuoTentRenderer::new);
		BlockEntityRendererRegistry.register(ModBlockEntities.DUO_WALL_TENT_BLOCK_ENTITY, DuoWallTentRenderer::new);
		BlockEntityRendererRegistry.register(ModBlockEntities.DUO_ROOF_TENT_BLOCK_ENTITY, DuoRoofTentRenderer::new);
		BlockEntityRendererRegistry.register(ModBlockEntities.DUO_ZIP_TENT_BLOCK_ENTITY, DuoZipTentRenderer::new);

		// Register REST of the Renderers
		BlockEntityRendererRegistry.register(ModBlockEntities.LARGE_TENT_BLOCK_ENTITY, LargeTentRenderer::new);
		BlockEntityRendererRegistry.register(ModBlockEntities.LARGE_WALL_TENT_BLOCK_ENTITY, LargeWallTentRenderer::new);
		BlockEntityRendererRegistry.register(ModBlockEntities.LARGE_ROOF_TENT_BLOCK_ENTITY, LargeRoofTentRenderer::new);
		BlockEntityRendererRegistry.register(ModBlockEntities.LARGE_ZIP_TENT_BLOCK_ENTITY, LargeZipTentRenderer::new);

		BlockEntityRendererRegistry.register(ModBlockEntities.TIPI_TENT_BLOCK_ENTITY, TipiTentRenderer::new);
		BlockEntityRendererRegistry.register(ModBlockEntities.YURT_TENT_BLOCK_ENTITY, YurtTentRenderer::new);
		BlockEntityRendererRegistry.register(ModBlockEntities.SMALL_TIPI_TENT_BLOCK_ENTITY, SmallTipiTentRenderer::new);


		// Set render layers for the blocks
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.MY_GEO_BLOCK, class_1921.method_23581());
		// Every tent block gets the same layer as MY_GEO_BLOCK; a new variant needs a line here as
		// well as a renderer above.
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.TENT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.WALL_TENT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ROOF_TENT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ZIP_TENT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.CANVAS_WALL_BLOCK, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ZIP_CANVAS_WALL_BLOCK, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DUO_TENT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DUO_WALL_TENT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DUO_ROOF_TENT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DUO_ZIP_TENT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LARGE_TENT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LARGE_WALL_TENT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LARGE_ROOF_TENT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LARGE_ZIP_TENT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.TIPI_TENT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.YURT_TENT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SMALL_TIPI_TENT, class_1921.method_23581());



		// Tint index 1 is the wooden frame and any other index is the canvas. Colours come from
		// the block entity at the position when one is present, and otherwise from the block
		// itself.
		ColorProviderRegistry.BLOCK.register((state, level, pos, tintIndex) -> {
			// The level or position can be null when no world position is at hand, so the block
			// entity lookup is skipped and the base colours below are used.
			if (level != null && pos != null) {
				class_2586 be = level.method_8321(pos);
				if (be instanceof TentBlockEntity tent) {
					// The frame colour comes from the frame block's id by substring match. For
					// example, a frame id of "minecraft:spruce_planks" gives 0x6D5030.
					if (tintIndex == 1) return getWoodHex(tent.getFrameBlockId().toString());
					return tent.getColor();
				}
				// Canvas walls have a single colour, so the tint index is ignored for them.
				if (be instanceof CanvasWallBlockEntity wall) {
					return wall.getColor();
				}
			}

			// Fall back to the block's base color when no block entity is available
			class_2248 block = state.method_26204();
			if (block instanceof TentBlockBase tentBlock) {
				return tentBlock.getBaseColor();
			}

			if (block instanceof CanvasWallBlock wallBlock) {
				return wallBlock.getBaseColor();
			}

			// This applies to blocks in the list that are neither tent nor canvas wall blocks,
			// such as MY_GEO_BLOCK when it has no matching block entity.
			return TentColor.BASE_COLOR;
		}, ModBlocks.MY_GEO_BLOCK, ModBlocks.TENT, ModBlocks.WALL_TENT, ModBlocks.ROOF_TENT,
				ModBlocks.ZIP_TENT, ModBlocks.CANVAS_WALL_BLOCK, ModBlocks.ZIP_CANVAS_WALL_BLOCK, ModBlocks.DUO_TENT,
				ModBlocks.DUO_WALL_TENT, ModBlocks.DUO_ROOF_TENT, ModBlocks.DUO_ZIP_TENT,
				ModBlocks.LARGE_TENT, ModBlocks.LARGE_WALL_TENT, ModBlocks.LARGE_ROOF_TENT, ModBlocks.LARGE_ZIP_TENT,
				ModBlocks.TIPI_TENT, ModBlocks.YURT_TENT, ModBlocks.SMALL_TIPI_TENT);



		// This mirrors the block provider for held and inventory stacks. Here the colours come
		// from the compound tag in the stack's stored data component rather than from a block
		// entity.
		ColorProviderRegistry.ITEM.register((stack, tintIndex) -> {
			// Frame wood tint
			if (tintIndex == 1) {
				// A stack without the component, or without "FrameBlockId", falls through to the
				// fixed default, which equals getWoodHex's oak value.
				if (stack.method_57826(class_9334.field_49628)) {
					class_2487 tag = stack.method_57824(class_9334.field_49628).method_57461();
					if (tag.method_10545("FrameBlockId")) return getWoodHex(tag.method_10558("FrameBlockId"));
				}
				return 0xC29D62; // default wood color
			}

			if (stack.method_57826(class_9334.field_49628)) {
				class_2487 tag = stack.method_57824(class_9334.field_49628).method_57461();

				if (tag.method_10545("TentColor")) {
					// A stored "TentColor" takes priority over the block's base colour. That way a
					// dyed tent picked up as an item keeps its colour.
					return tag.method_10550("TentColor"); // Forces the render to match the stored Custom color!
				}
			}

			class_1792 item = stack.method_7909();

			// The block base colour is reached only through the block item, so the non-block items
			// in the list fall to TentColor.BASE_COLOR.
			if (item instanceof class_1747 blockItem) {
				class_2248 itemBlock = blockItem.method_7711();

				if (itemBlock instanceof TentBlockBase tentBlock) {
					return tentBlock.getBaseColor();
				}

				if (itemBlock instanceof CanvasWallBlock wallBlock) {
					return wallBlock.getBaseColor();
				}
			}

			return TentColor.BASE_COLOR;
		}, ModItems.TENT, ModItems.WALL_TENT, ModItems.ROOF_TENT, ModItems.ZIP_TENT,
				ModItems.CANVAS_WALL, ModItems.ZIP_CANVAS_WALL, ModItems.DUO_TENT,
				ModItems.DUO_WALL_TENT, ModItems.DUO_ROOF_TENT, ModItems.DUO_ZIP_TENT,
				ModItems.LARGE_TENT, ModItems.LARGE_WALL_TENT, ModItems.LARGE_ROOF_TENT, ModItems.LARGE_ZIP_TENT,
				ModItems.TIPI_TENT, ModItems.YURT_TENT, ModItems.SMALL_TIPI_TENT);

		// The tooltips actually registered at startup come from ModTooltipEvents.
		ModTooltipEvents.register();
	}

	private void registerTooltips() {
		// The callback builds tooltip lines only for items in the "simplytents" namespace. It adds
		// a description, the frame and trim for tents, and then a summary of the stored contents.
		ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
			class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());

			if (id == null || !id.method_12836().equals("simplytents")) return;

			// Any path containing "tent" counts as a tent. Only the exact path "canvas_wall"
			// counts as a canvas wall, so "zip_canvas_wall" matches neither and returns below.
			boolean isTent = id.method_12832().contains("tent");
			boolean isCanvasWall = id.method_12832().equals("canvas_wall");

			if (!isTent && !isCanvasWall) return;

			// Description Tooltip
			String tooltipKey = "tooltip." + id.method_12836() + "." + id.method_12832();
			class_5250 translated = class_2561.method_43471(tooltipKey);
			// An untranslated key renders as the key itself, so the description line is added only
			// when a language entry exists.
			if (!translated.getString().equals(tooltipKey)) {
				lines.add(translated.method_27695(class_124.field_1080, class_124.field_1056));
			}

			// This default frame block is shown when the stack has no stored frame id.
			class_2248 frameBlock = class_2246.field_10250;
			class_2487 tag = null;

			// Read NBT to get exactly what data we have
			if (stack.method_57826(class_9334.field_49628)) {
				tag = stack.method_57824(class_9334.field_49628).method_57461();
				if (tag.method_10545("FrameBlockId")) {
					// The stored frame id string is parsed into an identifier and looked up in the
					// block registry.
					frameBlock = class_7923.field_41175.method_10223(class_2960.method_60654(tag.method_10558("FrameBlockId")));
				}
			}

			// 1. Frame Tooltip (Tents only)
			if (isTent) {
				lines.add(class_2561.method_43471("tooltip.simplytents.frame")
						.method_10852(class_2561.method_43471(frameBlock.method_9539())).method_27692(class_124.field_1065));

				// 2. Trim Tooltip
				if (tag != null && tag.method_10545("TrimId")) {
					String trimIdStr = tag.method_10558("TrimId");
					// An empty trim id adds no trim line at all, even when a material is stored.
					if (!trimIdStr.isEmpty()) {
						// Strip the namespace to build the correct translation key
						String trimIdPath = trimIdStr.contains(":") ? trimIdStr.substring(trimIdStr.indexOf(':') + 1) : trimIdStr;

						class_5250 trimText = class_2561.method_43471("tooltip.simplytents.trim")
								.method_10852(class_2561.method_43471("trim_pattern.minecraft." + trimIdPath));

						// Add Material if present
						if (tag.method_10545("TrimMaterialId")) {
							String matIdStr = tag.method_10558("TrimMaterialId");
							String matIdPath = matIdStr.contains(":") ? matIdStr.substring(matIdStr.indexOf(':') + 1) : matIdStr;
							trimText = trimText.method_10852(class_2561.method_43470(" (")).method_10852(class_2561.method_43471("tooltip.simplytents.trim_material." + matIdPath)).method_10852(class_2561.method_43470(")"));
						}

						// The emissive flag is checked for presence before it is read, so a
						// missing key adds no icon.
						if (tag.method_10545("TrimEmissive") && tag.method_10577("TrimEmissive")) {
							trimText = trimText.method_10852(class_2561.method_43470(" ❆")); // Add snowflake icon for emissive trims
						}

						lines.add(trimText.method_27692(class_124.field_1075));
					}
				}
			}

			// Extracting the shared data
			if (tag != null && (tag.method_10545("InteriorData") || tag.method_10545("EntityData"))) {
				lines.add(class_2561.method_43473());
				lines.add(class_2561.method_43471("tooltip.simplytents.contents").method_27692(class_124.field_1080));

				// Counts are keyed by block id, or by a translation key for entities. The map is a
				// HashMap, so the order of the listed entries is not fixed.
				Map<String, Integer> contentCounts = new HashMap<>();

				// Iterate over Tent/Canvas Wall InteriorData
				if (tag.method_10545("InteriorData")) {
					// Each list element is a compound, and only elements with a "State" entry are
					// counted. The count goes under the state's "Name" block id, so ten stored oak
					// log entries show as one line with x10.
					class_2499 interiorData = tag.method_10554("InteriorData", 10);
					for (int i = 0; i < interiorData.size(); i++) {
						class_2487 blockTag = interiorData.method_10602(i);
						if (blockTag.method_10545("State")) {
							String blockName = blockTag.method_10562("State").method_10558("Name");
							contentCounts.put(blockName, contentCounts.getOrDefault(blockName, 0) + 1);
						}
					}
				}

				// Stored entities are listed as armor stands
				if (tag.method_10545("EntityData")) {
					class_2499 entityData = tag.method_10554("EntityData", 10);
					if (!entityData.isEmpty()) {
						// Safely add the size of the entity array directly
						contentCounts.put("item.minecraft.armor_stand", entityData.size());
					}
				}

				int lineCount = 0;
				for (Map.Entry<String, Integer> entry : contentCounts.entrySet()) {
					// At most five entries are listed. On the sixth, a single "more" line reports
					// how many are left and the loop stops. With seven distinct entries, five
					// lines plus "more" with 2 are shown. With exactly five, no "more" line
					// appears.
					if (lineCount < 5) {
						String key = entry.getKey();
						class_5250 nameComp;

						// Ensure armor stands translate instead of rendering raw id
						if (key.startsWith("item.")) {
							nameComp = class_2561.method_43471(key);
						} else {
							nameComp = class_2561.method_43471(class_7923.field_41175.method_10223(class_2960.method_60654(key)).method_9539());
						}

						lines.add(class_2561.method_43470(" ").method_10852(nameComp).method_10852(class_2561.method_43470(" x" + entry.getValue())).method_27692(class_124.field_1063));
						lineCount++;
					} else {
						// The count of remaining entries is contentCounts.size() - 5. It is always
						// at least 1 here, because this branch runs only when a sixth entry
						// exists.
						lines.add(class_2561.method_43469("container.shulkerBox.more", contentCounts.size() - 5).method_27695(class_124.field_1056, class_124.field_1063));
						break;
					}
				}
			}
		});
	}

	/**
	 * Checks run in order, and the first substring found wins, so a full id such as
	 * "minecraft:cherry_log" also matches. Any id without one of these words, including plain oak
	 * and any unlisted wood, gets 0xC29D62.
	 */
	private static int getWoodHex(String id) {
		if (id.contains("spruce")) return 0x6D5030;
		if (id.contains("birch")) return 0xD6CC9E;
		if (id.contains("jungle")) return 0xB88764;
		if (id.contains("acacia")) return 0xAD6238;
		if (id.contains("dark_oak")) return 0x49311A;
		if (id.contains("mangrove")) return 0x7C3C34;
		if (id.contains("cherry")) return 0xE8B1AA;
		return 0xC29D62; // oak default
	}
}
