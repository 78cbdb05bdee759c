/*
 * Invisible filler block placed one or two cells above a zip canvas wall base, with TOP set on the
 * upper cell. It copies the base's facing for its shape and loses its shape on the middle cell
 * while OPEN, so the opening is two blocks tall. It passes uses and breaks down to the wall base
 * found within two cells below it.
 */
package net.caltaro.simplytents.tent.block;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;
import net.caltaro.simplytents.block.ModBlocks;

/**
 * Invisible air-blocking block occupying the space above a
 * {@link ZipCanvasWallBlock}, making it functionally 3 blocks tall.
 *
 * - Renders nothing
 * - Forwards interactions downward to the main wall block
 * - Keeps its own {@code OPEN} state in sync for the collision shape
 */
public class ZipCanvasWallDummyBlock extends class_2248 {

    /**
     * This is the same property object as the wall's FACING, so the base copies its value in
     * directly.
     */
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2746 TOP    = class_2746.method_11825("top");
    /**
     * This property is separate from the wall's OPEN; ZipCanvasWallBlock.toggleOpen keeps the two
     * in step.
     */
    public static final class_2746 OPEN   = class_2746.method_11825("open");

    public ZipCanvasWallDummyBlock(class_4970.class_2251 props) {
        super(props.method_22488().method_42327());
        method_9590(field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(TOP, false)
                .method_11657(OPEN, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, TOP, OPEN);
    }

    // -------------------------------------------------------------------------
    // Shapes — empty on the middle block when open, otherwise the wall's shape
    // -------------------------------------------------------------------------

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level,
                                 class_2338 pos, class_3726 ctx) {
        // Only the middle dummy becomes empty when open. The top dummy keeps the wall shape, so it
        // stays the cell a player can aim at to close the wall again.
        if (!state.method_11654(TOP) && state.method_11654(OPEN))
            return class_259.method_1073();
        return ZipCanvasWallBlock.facingShape(state.method_11654(FACING));
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level,
                                 class_2338 pos, class_3726 ctx) {
        // Collision uses the same rule as the outline, so the open passage is the base and middle
        // cells.
        if (!state.method_11654(TOP) && state.method_11654(OPEN))
            return class_259.method_1073();
        return ZipCanvasWallBlock.facingShape(state.method_11654(FACING));
    }

    @Override
    public class_2464 method_9604(class_2680 state) { return class_2464.field_11455; }

    // -------------------------------------------------------------------------
    // Interaction forwarding
    // -------------------------------------------------------------------------

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state,
                                      class_1937 level, class_2338 pos, class_1657 player,
                                      class_1268 hand, class_3965 hit) {
        // Walk down to find the main wall block
        class_2338 corePos = pos.method_10074();
        // From the top dummy, the first step lands on the middle dummy and the second on the base.
        // From the middle dummy, the base is found on the first step.
        for (int i = 0; i < 2; i++) {
            class_2680 coreState = level.method_8320(corePos);
            if (coreState.method_26204() == ModBlocks.ZIP_CANVAS_WALL_BLOCK) {
                // The hit is rebuilt at the base position with the same hit point and side. This
                // way the wall's handler, including pickup and toggleOpen, acts on the base.
                class_3965 coreHit = new class_3965(
                        hit.method_17784(), hit.method_17780(),
                        corePos, hit.method_17781());
                // The base's current state read from the world is passed along, which toggleOpen
                // relies on.
                return coreState.method_55780(stack, level, player, hand, coreHit);
            }
            corePos = corePos.method_10074();
        }
        // This result is returned when no wall base lies within two cells below.
        return class_9062.field_47731;
    }

    /** Block breaking: propagate to base (which breaks all 3). */
    @Override
    public class_2680 method_9576(class_1937 level, class_2338 pos,
                                  class_2680 state, class_1657 player) {
        // Only the server looks for the base and breaks it.
        if (!level.field_9236) {
            class_2338 corePos = pos.method_10074();
            for (int i = 0; i < 2; i++) {
                class_2680 coreState = level.method_8320(corePos);
                if (coreState.method_26204() == ModBlocks.ZIP_CANVAS_WALL_BLOCK) {
                    // Breaking the base drops its item only for non-creative players, and its
                    // removal hook clears both dummies.
                    level.method_22352(corePos, !player.method_7337());
                    break;
                }
                corePos = corePos.method_10074();
            }
        }
        // The parent break handling still runs for this dummy on both sides.
        return super.method_9576(level, pos, state, player);
    }
}
