/*
 * The invisible upper part of a canvas wall: it stores only a FACING value and gives the same
 * half-block shapes as the core, so aiming and collision match over the full wall height.
 * Right-clicks and breaking are passed down to the CanvasWallBlock core, which is found by
 * checking at most the two positions directly below. That covers a dummy placed either one or two
 * blocks above its core. The constructor adds method_22488 and method_42327 to whatever properties
 * it is given.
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
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;
import net.caltaro.simplytents.block.ModBlocks;

public class CanvasWallDummyBlock extends class_2248 {
    /**
     * This is the same property object the core uses, so the core can copy its value straight into
     * dummy states.
     */
    public static final class_2753 FACING = class_2741.field_12481;
    
    // Match the visual block size (1m tall)
    private static final class_265 NORTH_WALL = class_2248.method_9541(0.0, 0.0, 8.0, 16.0, 16.0, 16.0);
    private static final class_265 SOUTH_WALL = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 8.0);
    private static final class_265 WEST_WALL  = class_2248.method_9541(8.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    private static final class_265 EAST_WALL  = class_2248.method_9541(0.0, 0.0, 0.0, 8.0, 16.0, 16.0);

    public CanvasWallDummyBlock(class_4970.class_2251 properties) {
        super(properties.method_22488().method_42327());
        // Starts facing north; the core sets the real facing when it places the dummy.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(FACING)) {
            case field_11035 -> SOUTH_WALL;
            case field_11039 -> WEST_WALL;
            case field_11034 -> EAST_WALL;
            default          -> NORTH_WALL;
        };
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Find the core wall block below
        class_2338 checkPos = pos.method_10074();
        for (int i = 0; i < 2; i++) {
            class_2680 checkState = level.method_8320(checkPos);
            if (checkState.method_26204() == ModBlocks.CANVAS_WALL_BLOCK) {
                // Relay the interaction with a virtual hit shifted to the core
                class_3965 coreHit = new class_3965(hit.method_17784(), hit.method_17780(), checkPos, hit.method_17781());
                // The core state dispatches to CanvasWallBlock's handler, and its result is
                // returned unchanged.
                return checkState.method_55780(stack, level, player, hand, coreHit);
            }
            checkPos = checkPos.method_10074();
        }
        // Reached when neither of the two positions below holds the core, in which case the
        // interaction is passed on without doing anything here.
        return class_9062.field_47731;
    }

    @Override
    public class_2680 method_9576(class_1937 level, class_2338 pos, class_2680 state, class_1657 player) {
        if (!level.field_9236) {
            // Find the core and break it to trigger item drops and cleanup
            class_2338 checkPos = pos.method_10074();
            for (int i = 0; i < 2; i++) {
                class_2680 checkState = level.method_8320(checkPos);
                if (checkState.method_26204() == ModBlocks.CANVAS_WALL_BLOCK) {
                    // The core drops its item only for a non-creative player, and its method_9536
                    // then clears both dummies above it, including this one.
                    level.method_22352(checkPos, !player.method_7337());
                    break;
                }
                checkPos = checkPos.method_10074();
            }
        }
        // The base break handling still runs for this dummy after the core has been broken.
        return super.method_9576(level, pos, state, player);
    }
}
