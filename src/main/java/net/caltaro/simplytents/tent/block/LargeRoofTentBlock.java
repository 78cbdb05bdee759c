/*
 * A roof tent sized for a seven-by-seven footprint centered on the block. It keeps RoofTentBlock's
 * flat dummy roof and supplies its own block entity, bounds, pickup box and templates. The roof
 * template is the 7x7 layer at the block's height minus its center, 48 offsets. The interior
 * template is the 7x7x3 volume one to three blocks below, 147 offsets.
 */
package net.caltaro.simplytents.tent.block;

import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class LargeRoofTentBlock extends RoofTentBlock {
    public LargeRoofTentBlock(class_4970.class_2251 props) {
        super(props);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new LargeRoofTentBlockEntity(pos, state);
    }

    @Override
    protected int getCanvasWallScanBound() {
        // One more than getInteriorBound, so the canvas-wall scan reaches one block past the
        // interior's edge.
        return 4;
    }

    @Override
    protected int getInteriorBound() {
        return 3;
    }

    @Override
    protected class_238 getPickupInteriorBox(class_2338 pos) {
        // For a block at (10, 64, 10) the box runs from (7, 61, 7) to (14, 64, 14). That spans
        // block columns 7 to 13 and rows 61 to 63, which matches the interior offsets of ±3 and -3
        // to -1.
        return new class_238(pos.method_10263() - 3, pos.method_10264() - 3, pos.method_10260() - 3,
                pos.method_10263() + 4, pos.method_10264(), pos.method_10260() + 4);
    }

    @Override
    protected java.util.List<class_2338> templateRoofOffsets() {
        java.util.List<class_2338> offsets = new java.util.ArrayList<>();
        // Rows run from z=3 down to -3 with x rising inside each row; the center is skipped
        // because the block itself stands there.
        for (int z = 3; z >= -3; z--) {
            for (int x = -3; x <= 3; x++) {
                if (x == 0 && z == 0) continue;
                offsets.add(new class_2338(x, 0, z));
            }
        }
        return offsets;
    }

    @Override
    protected java.util.List<class_2338> templateInteriorOffsets() {
        java.util.List<class_2338> offsets = new java.util.ArrayList<>();
        // The order is x first, then y upward, then z downward, which gives 7×3×7 = 147 entries.
        for (int x = -3; x <= 3; x++) {
            for (int y = -3; y <= -1; y++) {
                for (int z = 3; z >= -3; z--) {
                    offsets.add(new class_2338(x, y, z));
                }
            }
        }
        return offsets;
    }
}
