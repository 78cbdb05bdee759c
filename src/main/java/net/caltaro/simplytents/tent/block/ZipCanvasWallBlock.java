/*
 * A canvas wall three blocks tall: the base block holds the facing, the open flag and a
 * TentBlockEntity color, and two dummy blocks above copy its facing and open flag. Placement
 * creates the dummies or refunds the base when the space is blocked, removing the base clears
 * them, and toggleOpen updates all three cells together. Right-click is handled in order: sneak
 * pickup with an empty hand, then dye blending, then an empty-hand toggle. The pickup item stores
 * the color under the TentColor key, which placement reads back. Shapes are empty when open and
 * otherwise fill one half of the cell on the side given by the facing.
 */
package net.caltaro.simplytents.tent.block;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.caltaro.simplytents.block.ModBlocks;
import net.caltaro.simplytents.tent.tent_variants.TentColor;

import org.jetbrains.annotations.Nullable;

/**
 * Zip Canvas Wall — a wall that spans 3 blocks vertically.
 *
 * - Placing creates a ZipCanvasWallDummyBlock air-blocker above (2 blocks)
 * - Right-click toggles open/closed from any of the 3 positions
 * - Breaking using the dummy propagates to the base
 * - Color persists via TentBlockEntity
 * - Dyes blend with the current color
 */
public class ZipCanvasWallBlock extends TentBlockBase {

    /**
     * The dummy block uses this same property object, so the value copies straight across.
     */
    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * This is a separate property from the dummy's OPEN; toggleOpen sets the two in step.
     */
    public static final class_2746 OPEN   = class_2746.method_11825("open");

    /**
     * Fallback color for the pickup path when no TentBlockEntity is found at the position.
     */
    @Override public int getBaseColor() { return TentColor.BASE_COLOR; }

    // Closed shapes — one per facing
    private static final class_265 SHAPE_NORTH = class_2248.method_9541(0.0, 0.0, 8.0, 16.0, 16.0, 16.0);
    /**
     * Coordinates are in sixteenths of a block. North fills z 8 to 16, south z 0 to 8, west x 8 to
     * 16 and east x 0 to 8, each at full width and height.
     */
    private static final class_265 SHAPE_SOUTH = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 8.0);
    private static final class_265 SHAPE_WEST  = class_2248.method_9541(8.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    private static final class_265 SHAPE_EAST  = class_2248.method_9541(0.0, 0.0, 0.0,  8.0, 16.0, 16.0);

    /**
     * The default state faces north and is closed; placement overrides the facing.
     */
    public ZipCanvasWallBlock(class_4970.class_2251 props) {
        super(props, TentColor.BASE_COLOR);
        method_9590(field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(OPEN, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties must be registered here, or setting them in the default state above
        // would fail.
        builder.method_11667(FACING, OPEN);
    }

    // -------------------------------------------------------------------------
    // Placement
    // -------------------------------------------------------------------------

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // A horizontal clicked face is used directly. Clicking a top or bottom face falls back to
        // the opposite of the placer's horizontal facing, so a player looking north who clicks a
        // floor gets a wall facing south.
        class_2350 clicked = ctx.method_8038();
        class_2350 facing = clicked.method_10166().method_10179()
                ? clicked
                : ctx.method_8042().method_10153();
        // A newly placed wall always starts closed.
        return method_9564().method_11657(FACING, facing)
                .method_11657(OPEN, false);
    }

    /**
     * On placement: create the 2 dummy blocks above, and apply stored color.
     * The 2 blocks above must be replaceable; otherwise the base is removed
     * and handed back to a non-creative player.
     */
    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state,
                            class_1309 placer, class_1799 stack) {
        // mid and top are the two cells the dummy blocks will fill.
        class_2338 mid = pos.method_10084();
        class_2338 top = pos.method_10086(2);

        // If either cell is not replaceable, the base just placed is removed without drops. Only a
        // non-creative placer gets the item back.
        if (!level.method_8320(mid).method_45474() ||
                !level.method_8320(top).method_45474()) {
            level.method_8650(pos, false);
            if (placer instanceof class_1657 player && !player.method_7337())
                class_2248.method_9577(level, pos, new class_1799(method_8389()));
            // Returning here skips dummy creation and color setup entirely.
            return;
        }

        // TOP marks the upper dummy; the dummy's shape code lets only the lower one become
        // passable when open.
        class_2680 dummyMid = ModBlocks.ZIP_CANVAS_WALL_DUMMY_BLOCK.method_9564()
                .method_11657(ZipCanvasWallDummyBlock.FACING, state.method_11654(FACING))
                .method_11657(ZipCanvasWallDummyBlock.TOP, false)
                .method_11657(ZipCanvasWallDummyBlock.OPEN, false);
        class_2680 dummyTop = ModBlocks.ZIP_CANVAS_WALL_DUMMY_BLOCK.method_9564()
                .method_11657(ZipCanvasWallDummyBlock.FACING, state.method_11654(FACING))
                .method_11657(ZipCanvasWallDummyBlock.TOP, true)
                .method_11657(ZipCanvasWallDummyBlock.OPEN, false);

        // Flag 3 notifies neighbors and sends the change to clients.
        level.method_8652(mid, dummyMid, 3);
        level.method_8652(top, dummyTop, 3);

        // Apply the color stored on the item, if it carries one
        class_2586 be = level.method_8321(pos);
        // The color comes from the item's custom data. A stack without that data, or without a
        // TentColor key, keeps the block entity's default color.
        if (be instanceof TentBlockEntity wallEntity && stack.method_57826(class_9334.field_49628)) {
            class_2487 tag = stack.method_57824(class_9334.field_49628).method_57461();
            if (tag.method_10545("TentColor"))
                wallEntity.setColor(tag.method_10550("TentColor"));
        }
    }

    /**
     * When the base is removed, break the two dummy blocks above.
     */
    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos,
                            class_2680 newState, boolean moved) {
        // This is skipped on the client and when the block itself stays the same, as in an OPEN
        // toggle, so toggling never deletes the dummies.
        if (!level.field_9236 && state.method_26204() != newState.method_26204()) {
            for (int i = 1; i <= 2; i++) {
                class_2338 above = pos.method_10086(i);
                // Only dummy blocks are removed; any other block that now sits above is left
                // alone.
                if (level.method_8320(above).method_26204() == ModBlocks.ZIP_CANVAS_WALL_DUMMY_BLOCK)
                    level.method_8650(above, false);
            }
        }
        // The parent hook runs on every removal, on both sides, after the dummy cleanup.
        super.method_9536(state, level, pos, newState, moved);
    }

    // -------------------------------------------------------------------------
    // Interaction
    // -------------------------------------------------------------------------

    @Override
    public class_9062 method_55765(class_1799 stack, class_2680 state,
                                   class_1937 level, class_2338 pos, class_1657 player,
                                   class_1268 hand, class_3965 hit) {

        // Sneak + empty hand: fold / pick up the wall
        if (player.method_5715() && stack.method_7960()) {
            // World changes happen on the server only; the client just returns the same success
            // result.
            if (!level.field_9236) {
                int currentColor = getBaseColor();
                class_2586 be = level.method_8321(pos);
                // If no TentBlockEntity is found, the drop keeps the base color.
                if (be instanceof TentBlockEntity wallEntity)
                    currentColor = wallEntity.getColor();

                // The drop stores the color under TentColor in custom data, the key placement
                // reads, so a picked-up wall keeps its color when placed again.
                class_1799 drop = new class_1799(method_8389());
                class_2487 tag = new class_2487();
                tag.method_10569("TentColor", currentColor);
                drop.method_57379(class_9334.field_49628, class_9279.method_57456(tag));

                // Remove dummies then base
                if (level.method_8320(pos.method_10086(1)).method_26204() == ModBlocks.ZIP_CANVAS_WALL_DUMMY_BLOCK)
                    level.method_8650(pos.method_10086(1), false);
                if (level.method_8320(pos.method_10086(2)).method_26204() == ModBlocks.ZIP_CANVAS_WALL_DUMMY_BLOCK)
                    level.method_8650(pos.method_10086(2), false);
                // The block entity is removed before the base becomes air, after its color was
                // copied into drop. Setting air then fires the removal hook, which finds no
                // dummies left.
                level.method_8544(pos);
                level.method_8652(pos, class_2246.field_10124.method_9564(), 3);

                // Creative players get no item; other players receive it through their inventory.
                if (!player.method_7337())
                    player.method_31548().method_7398(drop);

                level.method_8396(null, pos, class_3417.field_14983,
                        class_3419.field_15245, 1.0F, 1.0F);
            }
            // Returning here gives the sneak pickup priority over the dye and toggle branches.
            return class_9062.method_55644(level.field_9236);
        }

        // Dye: blend color
        if (stack.method_7909() instanceof class_1769 dyeItem) {
            if (!level.field_9236) {
                class_2586 be = level.method_8321(pos);
                if (be instanceof TentBlockEntity wallEntity) {
                    // Each RGB channel is averaged with the dye's color, so repeated dyeing moves
                    // gradually toward that dye.
                    int blended = blendTentColors(wallEntity.getColor(),
                            dyeItem.method_7802().method_7790());
                    wallEntity.setColor(blended);
                    level.method_8396(null, pos, class_3417.field_28391,
                            class_3419.field_15245, 1.0F, 1.0F);
                }
                // The dye count drops by one for non-creative players, after the block entity
                // check.
                if (!player.method_7337()) stack.method_7934(1);
            }
            return class_9062.method_55644(level.field_9236);
        }

        // Empty hand tap: toggle open/close
        if (stack.method_7960()) {
            // A sneaking player with an empty hand was already handled above, so only non-sneaking
            // empty-hand taps toggle.
            if (!level.field_9236) toggleOpen(level, pos, state);
            return class_9062.method_55644(level.field_9236);
        }

        // Any other held item goes to the parent handler.
        return super.method_55765(stack, state, level, pos, player, hand, hit);
    }

    /** Toggle open on all 3 positions simultaneously. */
    void toggleOpen(class_1937 level, class_2338 basePos, class_2680 baseState) {
        // The new value is computed from the state passed in, so callers must pass the base's
        // current state. The dummy forwards the base's own state for this reason.
        boolean nowOpen = !baseState.method_11654(OPEN);

        // Base
        level.method_8652(basePos, baseState.method_11657(OPEN, nowOpen), 3);

        // Two dummies above
        for (int i = 1; i <= 2; i++) {
            class_2338 above = basePos.method_10086(i);
            class_2680 aboveState = level.method_8320(above);
            // Cells that are no longer dummies are skipped instead of being overwritten.
            if (aboveState.method_26204() == ModBlocks.ZIP_CANVAS_WALL_DUMMY_BLOCK)
                level.method_8652(above, aboveState.method_11657(ZipCanvasWallDummyBlock.OPEN, nowOpen), 3);
        }

        // Opening and closing play different sounds at the same volume and pitch.
        level.method_8396(null, basePos,
                nowOpen ? class_3417.field_14983 : class_3417.field_15226,
                class_3419.field_15245, 0.6F, 1.1F);
    }

    // -------------------------------------------------------------------------
    // Shapes
    // -------------------------------------------------------------------------

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level,
                                 class_2338 pos, class_3726 ctx) {
        // When open, the outline is empty, so the base cell can't be aimed at. Together with the
        // middle dummy, this leaves the top dummy as the only cell a player can use to close the
        // wall.
        return state.method_11654(OPEN)
                ? class_259.method_1073()
                : facingShape(state.method_11654(FACING));
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level,
                                 class_2338 pos, class_3726 ctx) {
        // Collision follows the same rule as the outline, so an open wall can be walked through.
        return state.method_11654(OPEN)
                ? class_259.method_1073()
                : facingShape(state.method_11654(FACING));
    }

    /**
     * The dummy block also uses this, so all three cells share one closed shape per facing.
     */
    static class_265 facingShape(class_2350 facing) {
        return switch (facing) {
            case field_11035 -> SHAPE_SOUTH;
            case field_11039 -> SHAPE_WEST;
            case field_11034 -> SHAPE_EAST;
            // The default branch covers north; FACING only holds horizontal values.
            default          -> SHAPE_NORTH;
        };
    }

    /**
     * The base uses a different render type from the dummy's, so only the base is drawn, through
     * its animated block entity.
     */
    @Override
    public class_2464 method_9604(class_2680 state) { return class_2464.field_11456; }

    /**
     * Rotation turns only the facing; OPEN is kept.
     */
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
    }

    /**
     * Mirroring is applied as the rotation that the mirror implies for the current facing.
     */
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // The entity extends TentBlockEntity, so the color checks in placement, pickup and dyeing
        // succeed for this wall.
        return new ZipCanvasWallBlockEntity(pos, state);
    }

    /**
     * Each 8-bit channel is averaged with integer division. For example, 0xFF0000 and 0x0000FF
     * give r=(255+0)/2=127, g=0 and b=127, so the result is 0x7F007F.
     */
    private static int blendTentColors(int current, int dye) {
        int r  = (((current >> 16) & 0xFF) + ((dye >> 16) & 0xFF)) / 2;
        int g  = (((current >> 8)  & 0xFF) + ((dye >> 8)  & 0xFF)) / 2;
        int b  = (( current        & 0xFF) + ( dye        & 0xFF)) / 2;
        // Bits above the low 24, such as alpha, are not carried into the result.
        return (r << 16) | (g << 8) | b;
    }
}
