package net.caltaro.simplytents.tent.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.caltaro.simplytents.tent.tent_variants.TentColor;

import org.jetbrains.annotations.Nullable;

/** Duo-sized tent block with a 5×5 interior and no doorway offsets. */
public class DuoTentBlock extends TentBlockBase {
    public DuoTentBlock(class_4970.class_2251 props) {
        super(props, TentColor.BASE_COLOR);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new DuoTentBlockEntity(pos, state);
    }

    /** Canvas wall scan bound covering the X=±3 side walls. */
    @Override
    protected int getCanvasWallScanBound() { return 3; }

    /** The interior reaches this far from the center on X and Z. */
    @Override
    protected int getInteriorBound() { return 2; }

    @Override
    protected class_238 getPickupInteriorBox(class_2338 pos) {
        // The max corner is one past the last block, so this box spans X and Z −2..2 and Y −3..−1
        // around the tent block.
        return new class_238(
                pos.method_10263() - 2, pos.method_10264() - 3, pos.method_10260() - 2,
                pos.method_10263() + 3, pos.method_10264(),     pos.method_10260() + 3
        );
    }

    /**
     * Template-space offsets that must be air before placement (roof + exterior shell).
     * X: ±3 (side walls), ±2, ±1 and 0 (roof). Z: 2..−2.
     */
    @Override
    protected List<class_2338> templateRoofOffsets() {
        // Each of the 5 rows adds 8 offsets, plus the apex in every row except z = 0, so the list
        // ends with 44 entries.
        List<class_2338> offsets = new ArrayList<>();

        for (int z = 2; z >= -2; z--) {

            // -- Wall slabs and side curves --
            offsets.add(new class_2338(-3, -3, z));
            offsets.add(new class_2338(-3, -2, z));
            offsets.add(new class_2338( 3, -3, z));
            offsets.add(new class_2338( 3, -2, z));

            // -- Ceiling shelves --
            offsets.add(new class_2338(-2, -1, z));
            offsets.add(new class_2338( 2, -1, z));
            offsets.add(new class_2338(-1,  0, z));
            offsets.add(new class_2338( 1,  0, z));

            // -- Apex row, skipping the tent block's own position --
            if (z != 0)
                offsets.add(new class_2338(0, 0, z));
        }

        return offsets;
    }

    /**
     * Template-space offsets for all interior air blocks.
     * X: −2..2, Y: −3..−1, Z: 2..−2.
     */
    @Override
    protected List<class_2338> templateInteriorOffsets() {
        List<class_2338> offsets = new ArrayList<>();

        // 5 × 3 × 5 = 75 offsets, with z as the innermost loop, running from 2 down to −2.
        for (int x = -2; x <= 2; x++)
            for (int y = -3; y <= -1; y++)
                for (int z = 2; z >= -2; z--)
                    offsets.add(new class_2338(x, y, z));

        return offsets;
    }
}
