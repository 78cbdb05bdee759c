/*
 * Creates every block of the mod as a static constant and registers each one into
 * class_7923.field_41175 under a simplytents id through registerBlock. Each field stores the value
 * that this call returns. All blocks start from fresh settings made by
 * class_4970.class_2251.method_9637 and chained with method_9632 and method_22488.
 * ModBlockEntities reads these fields to bind its types. As in that class, register() only logs,
 * and calling it triggers the static initializers.
 */
package net.caltaro.simplytents.block;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.caltaro.simplytents.SimplyTents;
import net.caltaro.simplytents.tent.block.CanvasWallBlock;
import net.caltaro.simplytents.tent.block.CanvasWallDummyBlock;
import net.caltaro.simplytents.tent.block.DuoRoofTentBlock;
import net.caltaro.simplytents.tent.block.DuoTentBlock;
import net.caltaro.simplytents.tent.block.DuoWallTentBlock;
import net.caltaro.simplytents.tent.block.DuoZipTentBlock;
import net.caltaro.simplytents.tent.block.LargeRoofTentBlock;
import net.caltaro.simplytents.tent.block.LargeTentBlock;
import net.caltaro.simplytents.tent.block.LargeWallTentBlock;
import net.caltaro.simplytents.tent.block.LargeZipTentBlock;
import net.caltaro.simplytents.tent.block.MyGeoBlock;
import net.caltaro.simplytents.tent.block.RoofTentBlock;
import net.caltaro.simplytents.tent.block.SmallTipiTentBlock;
import net.caltaro.simplytents.tent.block.TentRoofBlock;
import net.caltaro.simplytents.tent.block.TipiTentBlock;
import net.caltaro.simplytents.tent.block.WallTentBlock;
import net.caltaro.simplytents.tent.block.YurtTentBlock;
import net.caltaro.simplytents.tent.block.ZipCanvasWallBlock;
import net.caltaro.simplytents.tent.block.ZipCanvasWallDummyBlock;
import net.caltaro.simplytents.tent.block.ZipTentBlock;
import net.caltaro.simplytents.tent.tent_variants.TentColor;

public class ModBlocks {
    /**
     * MY_GEO_BLOCK and TENT_ROOF_BLOCK have no block entity type in ModBlockEntities, while each
     * non-dummy tent or wall block below pairs with one there.
     */
    public static final class_2248 MY_GEO_BLOCK = registerBlock("my_geo_block", new MyGeoBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));
    public static final class_2248 TENT_ROOF_BLOCK = registerBlock("tent_roof_block", new TentRoofBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));
    /**
     * TENT is the only tent entry built from TentColor, which comes from the tent_variants package
     * rather than tent.block. ModBlockEntities still binds TentBlockEntity to it, so it must
     * remain the block under the tent id.
     */
    public static final class_2248 TENT = registerBlock("tent", new TentColor(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));
    public static final class_2248 WALL_TENT = registerBlock("wall_tent", new WallTentBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));
    public static final class_2248 ROOF_TENT = registerBlock("roof_tent", new RoofTentBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));
    public static final class_2248 ZIP_TENT = registerBlock("zip_tent", new ZipTentBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));
    public static final class_2248 CANVAS_WALL_BLOCK = registerBlock("canvas_wall_block", new CanvasWallBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));
    /**
     * The two dummy blocks differ from the rest: they pass -1.0f to method_9632 instead of 2.0f,
     * and they add method_42327 to the settings chain.
     */
    public static final class_2248 CANVAS_WALL_DUMMY_BLOCK = registerBlock("canvas_wall_dummy", new CanvasWallDummyBlock(class_4970.class_2251.method_9637().method_9632(-1.0f).method_22488().method_42327()));
    public static final class_2248 ZIP_CANVAS_WALL_BLOCK = registerBlock("zip_canvas_wall_block", new ZipCanvasWallBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));
    /**
     * This dummy id ends in _dummy_block while the canvas dummy id ends in _dummy, so the two ids
     * do not share one naming pattern.
     */
    public static final class_2248 ZIP_CANVAS_WALL_DUMMY_BLOCK = registerBlock("zip_canvas_wall_dummy_block", new ZipCanvasWallDummyBlock(class_4970.class_2251.method_9637().method_9632(-1.0f).method_22488().method_42327()));

    /**
     * The duo, large and tipi/yurt groups all use identical settings; only the block class and the
     * id change.
     */
    public static final class_2248 DUO_TENT = registerBlock("duo_tent", new DuoTentBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));
    public static final class_2248 DUO_WALL_TENT = registerBlock("duo_wall_tent", new DuoWallTentBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));
    public static final class_2248 DUO_ROOF_TENT = registerBlock("duo_roof_tent", new DuoRoofTentBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));
    public static final class_2248 DUO_ZIP_TENT = registerBlock("duo_zip_tent", new DuoZipTentBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));

    public static final class_2248 LARGE_TENT = registerBlock("large_tent", new LargeTentBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));
    public static final class_2248 LARGE_WALL_TENT = registerBlock("large_wall_tent", new LargeWallTentBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));
    public static final class_2248 LARGE_ROOF_TENT = registerBlock("large_roof_tent", new LargeRoofTentBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));
    public static final class_2248 LARGE_ZIP_TENT = registerBlock("large_zip_tent", new LargeZipTentBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));

    public static final class_2248 TIPI_TENT = registerBlock("tipi_tent", new TipiTentBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));
    public static final class_2248 YURT_TENT = registerBlock("yurt_tent", new YurtTentBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));
    public static final class_2248 SMALL_TIPI_TENT = registerBlock("small_tipi_tent", new SmallTipiTentBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));

    /**
     * Builds the id simplytents:name from the given path and registers the block under it; for
     * example, "duo_tent" gives simplytents:duo_tent. Every name passed in this class is distinct.
     * Because the fields run in source order, blocks are registered in the order listed.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("simplytents", name), block);
    }


    /**
     * This only logs. The call matters because it initializes the class on first access, which
     * runs every registerBlock call above once.
     */
    public static void register() {
        SimplyTents.LOGGER.info("Registering Mod Blocks for simplytents");
    }
}
