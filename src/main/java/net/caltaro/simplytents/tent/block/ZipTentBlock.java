/*
 * Defines a tent block with a boolean OPEN state that gives its base class offset templates for
 * the roof, doorway and interior, each relative to this block and turned by the block's facing.
 * Roof pieces in the front and back end rows become walls that face away from the tent. A plain
 * right-click on the server flips OPEN and copies the new value onto the doorway roof blocks.
 * Clicks made while sneaking go to the base handling.
 */
package net.caltaro.simplytents.tent.block;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.caltaro.simplytents.block.ModBlocks;
import net.caltaro.simplytents.tent.tent_variants.TentColor;

import org.jetbrains.annotations.Nullable;

public class ZipTentBlock extends TentBlockBase {
    public static final class_2746 OPEN = class_2741.field_12537;

    public ZipTentBlock(class_4970.class_2251 props) {
        super(props, TentColor.BASE_COLOR);
        // Tents start closed; OPEN must also be registered in the builder below, or this default
        // state could not hold it.
        method_9590(method_9564().method_11657(OPEN, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(OPEN);
    }

    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ZipTentBlockEntity(pos, state);
    }

    /**
     * Three stacked cells in the front end row (z = -2) at the centre column, from y -3 up to -1;
     * these are the cells the zip click opens and closes.
     */
    protected java.util.List<class_2338> templateDoorwayOffsets() {
        java.util.List<class_2338> offsets = new java.util.ArrayList<>();
        offsets.add(new class_2338(0, -3, -2));
        offsets.add(new class_2338(0, -2, -2));
        offsets.add(new class_2338(0, -1, -2));
        return offsets;
    }

    /**
     * Builds 40 offsets: 12 side-wall cells at x = ±2, 10 eave cells at x = ±1, y = -1, 4 ridge
     * cells at y = 0, and 7 cells in each end row. The front row's centre column is the doorway,
     * while the back row is solid.
     */
    protected java.util.List<class_2338> templateRoofOffsets() {
        java.util.List<class_2338> offsets = new java.util.ArrayList<>();
        for (int z = 2; z >= -2; z--) {
            if (z <= 1 && z >= -1) {
                offsets.add(new class_2338(-2, -3, z));
                offsets.add(new class_2338(-2, -2, z));
                offsets.add(new class_2338(2, -3, z));
                offsets.add(new class_2338(2, -2, z));
            }

            offsets.add(new class_2338(-1, -1, z));
            offsets.add(new class_2338(1, -1, z));

            // The ridge skips z = 0, since (0, 0, 0) is this block's own position.
            if (z != 0) {
                offsets.add(new class_2338(0, 0, z));
            }

            if (z == -2) {
                offsets.add(new class_2338(-1, -3, z));
                offsets.add(new class_2338(-1, -2, z));
                offsets.add(new class_2338(1, -3, z));
                offsets.add(new class_2338(1, -2, z));
                
                offsets.addAll(templateDoorwayOffsets());
            }

            if (z == 2) {
                offsets.add(new class_2338(-1, -3, z));
                offsets.add(new class_2338(-1, -2, z));
                offsets.add(new class_2338(1, -3, z));
                offsets.add(new class_2338(1, -2, z));
                offsets.add(new class_2338(0, -3, z));
                offsets.add(new class_2338(0, -2, z));
                offsets.add(new class_2338(0, -1, z));
            }
        }
        return offsets;
    }

    /**
     * A 3 × 3 × 5 box of 45 cells, x and y from -1 and -3 up to 1 and -1, z from 2 down to -2.
     */
    protected java.util.List<class_2338> templateInteriorOffsets() {
        java.util.List<class_2338> offsets = new java.util.ArrayList<>();
        for (int x = -1; x <= 1; x++) {
            for (int y = -3; y <= -1; y++) {
                for (int z = 2; z >= -2; z--) {
                    offsets.add(new class_2338(x, y, z));
                }
            }
        }
        return offsets;
    }

    /**
     * Only states that have both IS_WALL and FACING are changed; the side cells at x = ±2 keep
     * whatever the base class gave them.
     */
    protected class_2680 refineDummyState(class_2680 baseState, class_2338 offset, class_2350 facing) {
        class_2680 state = super.refineDummyState(baseState, offset, facing);
        if (state.method_28498(TentRoofBlock.IS_WALL) && state.method_28498(TentRoofBlock.FACING)) {
            boolean isWall = false;
            class_2350 wallFacing = class_2350.field_11043;
            // In template space the front row (z = -2) faces north and the back row (z = 2) faces
            // south, so each end points away from the interior.
            if (offset.method_10260() <= -2) { 
                isWall = true;
                wallFacing = class_2350.field_11043; 
            } else if (offset.method_10260() >= 2) { 
                isWall = true;
                wallFacing = class_2350.field_11035; 
            }

            if (isWall) {
                // Turns the template direction by the tent's facing so the wall lines up with the
                // rotated offsets.
                class_2350 worldFacing = rotateDirection(wallFacing, facing);
                state = state.method_11657(TentRoofBlock.IS_WALL, true).method_11657(TentRoofBlock.FACING, worldFacing);
            }
        }
        return state;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!player.method_18276()) {
            if (!level.field_9236) {
                // The new value is worked out once, so the block and every doorway piece get the
                // same state.
                boolean willOpen = !state.method_11654(OPEN);
                // Flag 3 updates neighbours and sends the change to clients.
                level.method_8652(pos, state.method_11657(OPEN, willOpen), 3);
                level.method_8396(null, pos, willOpen ? class_3417.field_14983 : class_3417.field_15226, class_3419.field_15245, 1.0F, 1.2F);
                
                // FACING is read from the state before the OPEN change, which does not alter it.
                class_2350 facing = state.method_11654(FACING);
                // Each doorway cell is checked for a tent roof block, so cells that were removed
                // or replaced are skipped.
                for (class_2338 offset : templateDoorwayOffsets()) {
                    class_2338 worldPos = rotate(pos, offset, facing);
                    class_2680 doorState = level.method_8320(worldPos);
                    if (doorState.method_26204() == ModBlocks.TENT_ROOF_BLOCK) {
                        level.method_8501(worldPos, doorState.method_11657(TentRoofBlock.OPEN, willOpen));
                    }
                }
            }
            // The client returns here too, without changing any state.
            return class_1269.method_29236(level.field_9236);
        }
        // Sneaking clicks bypass the zip toggle and use the base class's interaction.
        return super.method_55766(state, level, pos, player, hit);
    }
}
