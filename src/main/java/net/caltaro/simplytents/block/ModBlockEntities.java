/*
 * Creates one block entity type for each tent block and for each non-dummy canvas wall block, and
 * keeps each type in a public static final field. Each field pairs a block entity constructor with
 * a block held in ModBlocks, builds the type through the Fabric builder, and registers it into
 * class_7923.field_41181 under a simplytents id. The initializers read ModBlocks fields, so
 * initializing this class first initializes ModBlocks; the blocks therefore exist before any type
 * is built from them. register() itself only logs, and calling it is what forces this
 * initialization.
 */
package net.caltaro.simplytents.block;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.caltaro.simplytents.SimplyTents;
import net.caltaro.simplytents.tent.block.CanvasWallBlockEntity;
import net.caltaro.simplytents.tent.block.DuoRoofTentBlockEntity;
import net.caltaro.simplytents.tent.block.DuoTentBlockEntity;
import net.caltaro.simplytents.tent.block.DuoWallTentBlockEntity;
import net.caltaro.simplytents.tent.block.DuoZipTentBlockEntity;
import net.caltaro.simplytents.tent.block.LargeRoofTentBlockEntity;
import net.caltaro.simplytents.tent.block.LargeTentBlockEntity;
import net.caltaro.simplytents.tent.block.LargeWallTentBlockEntity;
import net.caltaro.simplytents.tent.block.LargeZipTentBlockEntity;
import net.caltaro.simplytents.tent.block.RoofTentBlockEntity;
import net.caltaro.simplytents.tent.block.SmallTipiTentBlockEntity;
import net.caltaro.simplytents.tent.block.TentBlockEntity;
import net.caltaro.simplytents.tent.block.TipiTentBlockEntity;
import net.caltaro.simplytents.tent.block.WallTentBlockEntity;
import net.caltaro.simplytents.tent.block.YurtTentBlockEntity;
import net.caltaro.simplytents.tent.block.ZipCanvasWallBlockEntity;
import net.caltaro.simplytents.tent.block.ZipTentBlockEntity;

/**
 * The fields are initialized once, from top to bottom, the first time the class is initialized.
 */
public class ModBlockEntities {
    /**
     * Every field below follows this pattern. class_2960.method_60655 forms the id from the
     * simplytents namespace and a path, giving simplytents:tent here.
     * FabricBlockEntityTypeBuilder.create binds the TentBlockEntity constructor to ModBlocks.TENT,
     * so the built type is tied to that block. The value that method_10230 returns is stored in a
     * field typed class_2591<TentBlockEntity>. Each path in this class is distinct, and each type
     * names exactly one block.
     */
    public static final class_2591<TentBlockEntity> TENT_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("simplytents", "tent"),
            FabricBlockEntityTypeBuilder.create(TentBlockEntity::new, ModBlocks.TENT).build()
    );
    public static final class_2591<WallTentBlockEntity> WALL_TENT_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("simplytents", "wall_tent"),
            FabricBlockEntityTypeBuilder.create(WallTentBlockEntity::new, ModBlocks.WALL_TENT).build()
    );
    public static final class_2591<RoofTentBlockEntity> ROOF_TENT_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("simplytents", "roof_tent"),
            FabricBlockEntityTypeBuilder.create(RoofTentBlockEntity::new, ModBlocks.ROOF_TENT).build()
    );
    public static final class_2591<ZipTentBlockEntity> ZIP_TENT_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("simplytents", "zip_tent"),
            FabricBlockEntityTypeBuilder.create(ZipTentBlockEntity::new, ModBlocks.ZIP_TENT).build()
    );
    /**
     * The two canvas wall types use the shorter _BE field suffix. Their ids also drop the _block
     * ending that the matching block ids in ModBlocks carry, so canvas_wall here pairs with the
     * block id canvas_wall_block. Only the non-dummy wall blocks get a type; the dummy blocks have
     * none in this class.
     */
    public static final class_2591<CanvasWallBlockEntity> CANVAS_WALL_BE = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("simplytents", "canvas_wall"),
            FabricBlockEntityTypeBuilder.create(CanvasWallBlockEntity::new, ModBlocks.CANVAS_WALL_BLOCK).build()
    );
    /**
     * This uses the same pairing: the path zip_canvas_wall is bound to
     * ModBlocks.ZIP_CANVAS_WALL_BLOCK, which is registered as zip_canvas_wall_block.
     */
    public static final class_2591<ZipCanvasWallBlockEntity> ZIP_CANVAS_WALL_BE = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("simplytents", "zip_canvas_wall"),
            FabricBlockEntityTypeBuilder.create(ZipCanvasWallBlockEntity::new, ModBlocks.ZIP_CANVAS_WALL_BLOCK).build()
    );
    /**
     * The duo and large groups repeat the four base variants (plain, wall, roof and zip) with the
     * same path pattern, prefixed duo_ or large_. A new variant needs its block field in ModBlocks
     * before a field here can reference it.
     */
    public static final class_2591<DuoTentBlockEntity> DUO_TENT_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("simplytents", "duo_tent"),
            FabricBlockEntityTypeBuilder.create(DuoTentBlockEntity::new, ModBlocks.DUO_TENT).build()
    );
    public static final class_2591<DuoWallTentBlockEntity> DUO_WALL_TENT_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("simplytents", "duo_wall_tent"),
            FabricBlockEntityTypeBuilder.create(DuoWallTentBlockEntity::new, ModBlocks.DUO_WALL_TENT).build()
    );
    public static final class_2591<DuoRoofTentBlockEntity> DUO_ROOF_TENT_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("simplytents", "duo_roof_tent"),
            FabricBlockEntityTypeBuilder.create(DuoRoofTentBlockEntity::new, ModBlocks.DUO_ROOF_TENT).build()
    );
    public static final class_2591<DuoZipTentBlockEntity> DUO_ZIP_TENT_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("simplytents", "duo_zip_tent"),
            FabricBlockEntityTypeBuilder.create(DuoZipTentBlockEntity::new, ModBlocks.DUO_ZIP_TENT).build()
    );
    public static final class_2591<LargeTentBlockEntity> LARGE_TENT_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("simplytents", "large_tent"),
            FabricBlockEntityTypeBuilder.create(LargeTentBlockEntity::new, ModBlocks.LARGE_TENT).build()
    );
    public static final class_2591<LargeWallTentBlockEntity> LARGE_WALL_TENT_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("simplytents", "large_wall_tent"),
            FabricBlockEntityTypeBuilder.create(LargeWallTentBlockEntity::new, ModBlocks.LARGE_WALL_TENT).build()
    );
    public static final class_2591<LargeRoofTentBlockEntity> LARGE_ROOF_TENT_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("simplytents", "large_roof_tent"),
            FabricBlockEntityTypeBuilder.create(LargeRoofTentBlockEntity::new, ModBlocks.LARGE_ROOF_TENT).build()
    );
    public static final class_2591<LargeZipTentBlockEntity> LARGE_ZIP_TENT_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("simplytents", "large_zip_tent"),
            FabricBlockEntityTypeBuilder.create(LargeZipTentBlockEntity::new, ModBlocks.LARGE_ZIP_TENT).build()
    );
    public static final class_2591<TipiTentBlockEntity> TIPI_TENT_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("simplytents", "tipi_tent"),
            FabricBlockEntityTypeBuilder.create(TipiTentBlockEntity::new, ModBlocks.TIPI_TENT).build()
    );
    public static final class_2591<YurtTentBlockEntity> YURT_TENT_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("simplytents", "yurt_tent"),
            FabricBlockEntityTypeBuilder.create(YurtTentBlockEntity::new, ModBlocks.YURT_TENT).build()
    );
    /**
     * This is the last type. A field added below it keeps source order, which is also the order of
     * registration.
     */
    public static final class_2591<SmallTipiTentBlockEntity> SMALL_TIPI_TENT_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("simplytents", "small_tipi_tent"),
            FabricBlockEntityTypeBuilder.create(SmallTipiTentBlockEntity::new, ModBlocks.SMALL_TIPI_TENT).build()
    );

    /**
     * Apart from the log line, this method does nothing. Under Java rules, invoking a static
     * method initializes the class, so this call is what runs every field initializer above.
     * Calling it again does not run them a second time, because a class is initialized only once.
     */
    public static void register() {
        SimplyTents.LOGGER.info("Registering Mod Block Entities for simplytents");
    }
}
