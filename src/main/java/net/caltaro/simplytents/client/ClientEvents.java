/*
 * Client-side registration that ties each tent block-entity type to its renderer and installs one
 * color provider for all the tent blocks. The provider first asks the block entity at the
 * position: tint index 1 returns a wood color derived from the tent's frame block id through
 * ClientSetup.getWoodHex, and every other index returns the tent's stored color. Without a world
 * position or a TentBlockEntity there, it falls back to a MyGeoBlock's base color, or to
 * TentColor.BASE_COLOR for any other block.
 */
package net.caltaro.simplytents.client;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_2248;
import net.minecraft.class_2586;
import net.caltaro.simplytents.block.ModBlockEntities;
import net.caltaro.simplytents.block.ModBlocks;
import net.caltaro.simplytents.tent.block.MyGeoBlock;
import net.caltaro.simplytents.tent.block.TentBlockEntity;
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
import net.caltaro.simplytents.tent.tent_variants.TentColor;

public class ClientEvents {

    /**
     * Reads static fields of ModBlockEntities and ModBlocks, so those must already hold their
     * registered values when this runs.
     */
    public static void register() {
        // 1. Block Entity Renderers
        BlockEntityRendererRegistry.register(ModBlockEntities.TENT_BLOCK_ENTITY, TentRenderer::new);
        // Each block-entity type gets its own renderer constructor reference, and a type left out
        // here has no renderer registered by this method.
        BlockEntityRendererRegistry.register(ModBlockEntities.WALL_TENT_BLOCK_ENTITY, WallTentRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.ROOF_TENT_BLOCK_ENTITY, RoofTentRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.ZIP_TENT_BLOCK_ENTITY, ZipTentRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.CANVAS_WALL_BE, CanvasWallRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.ZIP_CANVAS_WALL_BE, ZipCanvasWallRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.DUO_TENT_BLOCK_ENTITY, DuoTentRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.DUO_WALL_TENT_BLOCK_ENTITY, DuoWallTentRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.DUO_ROOF_TENT_BLOCK_ENTITY, DuoRoofTentRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.DUO_ZIP_TENT_BLOCK_ENTITY, DuoZipTentRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.LARGE_TENT_BLOCK_ENTITY, LargeTentRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.LARGE_WALL_TENT_BLOCK_ENTITY, LargeWallTentRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.LARGE_ROOF_TENT_BLOCK_ENTITY, LargeRoofTentRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.LARGE_ZIP_TENT_BLOCK_ENTITY, LargeZipTentRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.TIPI_TENT_BLOCK_ENTITY, TipiTentRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.YURT_TENT_BLOCK_ENTITY, YurtTentRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.SMALL_TIPI_TENT_BLOCK_ENTITY, SmallTipiTentRenderer::new);

        // 2. Color Providers
        ColorProviderRegistry.BLOCK.register((state, level, pos, tintIndex) -> {
            // Both can be null, so the block-entity lookup is guarded, and such calls fall through
            // to the state-based colors below.
            if (level != null && pos != null) {
                class_2586 be = level.method_8321(pos);
                // Only a TentBlockEntity carries the color and frame data; any other block entity,
                // or none at all, falls through.
                if (be instanceof TentBlockEntity tent) {
                    // Tint index 1 selects the frame color, and every other index, including 0 and
                    // -1, gets the tent's stored color.
                    if (tintIndex == 1) {
                        // The id is matched by substring. For example, a frame id containing
                        // "spruce" yields 0x6D5030, and an unlisted wood yields 0xC29D62.
                        return ClientSetup.getWoodHex(tent.getFrameBlockId().toString());
                    }
                    return tent.getColor();
                }
            }
            // Fallback path: the block is taken from the state itself, which works even without a
            // world position.
            class_2248 block = state.method_26204();
            if (block instanceof MyGeoBlock geoBlock) {
                return geoBlock.getBaseColor();
            }
            // Reached for any listed block that is neither a TentBlockEntity at a known position
            // nor a MyGeoBlock.
            return TentColor.BASE_COLOR; // Default brownish color if unknown
        },
                ModBlocks.MY_GEO_BLOCK,
                ModBlocks.TENT,
                ModBlocks.WALL_TENT,
                ModBlocks.ROOF_TENT,
                ModBlocks.ZIP_TENT,
                ModBlocks.CANVAS_WALL_BLOCK,
                ModBlocks.ZIP_CANVAS_WALL_BLOCK,
                ModBlocks.DUO_TENT,
                ModBlocks.DUO_WALL_TENT,
                ModBlocks.DUO_ROOF_TENT,
                ModBlocks.DUO_ZIP_TENT,
                ModBlocks.LARGE_TENT,
                ModBlocks.LARGE_WALL_TENT,
                ModBlocks.LARGE_ROOF_TENT,
                ModBlocks.LARGE_ZIP_TENT,
                ModBlocks.TIPI_TENT,
                ModBlocks.YURT_TENT,
                ModBlocks.SMALL_TIPI_TENT);
    }
}
