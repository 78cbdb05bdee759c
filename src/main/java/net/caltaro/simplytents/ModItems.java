/*
 * Creates and registers every tent and canvas item as a TentBlockItem tied to the ModBlocks
 * constant of the same name. Each public static final field is filled during class initialization
 * by registerItem, which builds the identifier from SimplyTents.MOD_ID and the given name and
 * stores the item in class_7923.field_41178 through class_2378.method_10230. The fields initialize
 * in textual order, and all of it happens the first time the class is initialized, which
 * SimplyTents triggers by calling register.
 */
package net.caltaro.simplytents;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.caltaro.simplytents.block.ModBlocks;
import net.caltaro.simplytents.tent.block.TentBlockItem;

public class ModItems {

    // TENTS
    public static final class_1792 TENT =
            registerItem("tent", new TentBlockItem(
                    ModBlocks.TENT,
                    new class_1792.class_1793().method_7889(1)
            ));

    /**
     * Every tent field follows one pattern: a registry name unique within this class, the matching
     * ModBlocks constant, and a new settings object given 1 through method_7889.
     */
    public static final class_1792 WALL_TENT =
            registerItem("wall_tent", new TentBlockItem(
                    ModBlocks.WALL_TENT,
                    new class_1792.class_1793().method_7889(1)
            ));

    public static final class_1792 ROOF_TENT =
            registerItem("roof_tent", new TentBlockItem(
                    ModBlocks.ROOF_TENT,
                    new class_1792.class_1793().method_7889(1)
            ));

    public static final class_1792 ZIP_TENT =
            registerItem("zip_tent", new TentBlockItem(
                    ModBlocks.ZIP_TENT,
                    new class_1792.class_1793().method_7889(1)
            ));

    // CANVAS (stacks up to 64)
    public static final class_1792 CANVAS_WALL =
            registerItem("canvas_wall", new TentBlockItem(
                    ModBlocks.CANVAS_WALL_BLOCK,
                    new class_1792.class_1793().method_7889(64)
            ));

    /**
     * Both canvas entries pass 64 to method_7889, while every tent entry passes 1, which matches
     * the canvas comment above about stacking to 64.
     */
    public static final class_1792 ZIP_CANVAS_WALL =
            registerItem("zip_canvas_wall", new TentBlockItem(
                    ModBlocks.ZIP_CANVAS_WALL_BLOCK,
                    new class_1792.class_1793().method_7889(64)
            ));

    // DUO TENTS
    public static final class_1792 DUO_TENT =
            registerItem("duo_tent", new TentBlockItem(
                    ModBlocks.DUO_TENT,
                    new class_1792.class_1793().method_7889(1)
            ));

    public static final class_1792 DUO_WALL_TENT =
            registerItem("duo_wall_tent", new TentBlockItem(
                    ModBlocks.DUO_WALL_TENT,
                    new class_1792.class_1793().method_7889(1)
            ));

    public static final class_1792 DUO_ROOF_TENT =
            registerItem("duo_roof_tent", new TentBlockItem(
                    ModBlocks.DUO_ROOF_TENT,
                    new class_1792.class_1793().method_7889(1)
            ));

    public static final class_1792 DUO_ZIP_TENT =
            registerItem("duo_zip_tent", new TentBlockItem(
                    ModBlocks.DUO_ZIP_TENT,
                    new class_1792.class_1793().method_7889(1)
            ));

    // LARGE TENTS
    public static final class_1792 LARGE_TENT =
            registerItem("large_tent", new TentBlockItem(
                    ModBlocks.LARGE_TENT,
                    new class_1792.class_1793().method_7889(1)
            ));

    public static final class_1792 LARGE_WALL_TENT =
            registerItem("large_wall_tent", new TentBlockItem(
                    ModBlocks.LARGE_WALL_TENT,
                    new class_1792.class_1793().method_7889(1)
            ));

    public static final class_1792 LARGE_ROOF_TENT =
            registerItem("large_roof_tent", new TentBlockItem(
                    ModBlocks.LARGE_ROOF_TENT,
                    new class_1792.class_1793().method_7889(1)
            ));

    public static final class_1792 LARGE_ZIP_TENT =
            registerItem("large_zip_tent", new TentBlockItem(
                    ModBlocks.LARGE_ZIP_TENT,
                    new class_1792.class_1793().method_7889(1)
            ));

    // TIPI AND YURT TENTS
    public static final class_1792 TIPI_TENT =
            registerItem("tipi_tent", new TentBlockItem(
                    ModBlocks.TIPI_TENT,
                    new class_1792.class_1793().method_7889(1)
            ));

    public static final class_1792 YURT_TENT =
            registerItem("yurt_tent", new TentBlockItem(
                    ModBlocks.YURT_TENT,
                    new class_1792.class_1793().method_7889(1)
            ));

    public static final class_1792 SMALL_TIPI_TENT =
            registerItem("small_tipi_tent", new TentBlockItem(
                    ModBlocks.SMALL_TIPI_TENT,
                    new class_1792.class_1793().method_7889(1)
            ));


    /**
     * Returns the value handed back by class_2378.method_10230, and that value becomes the field's
     * value; for example "zip_tent" is joined with MOD_ID "simplytents" through
     * class_2960.method_60655 to form the item's identifier.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178,
                class_2960.method_60655(SimplyTents.MOD_ID, name),
                item);
    }

    /**
     * Only logs, but calling any static method makes the JVM initialize ModItems first, so every
     * field registration above has already run before this line executes.
     */
    public static void register() {
        SimplyTents.LOGGER.info("Registering Mod Items for " + SimplyTents.MOD_ID);
    }


}
