package net.caltaro.simplytents.tent.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/** Zip variant of the duo tent, with closed front and back walls and a front doorway. */
public class DuoZipTentBlock extends ZipTentBlock {
    public DuoZipTentBlock(class_4970.class_2251 props) {
        super(props);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new DuoZipTentBlockEntity(pos, state);
    }

    /** Scan bound covering X=±3 and Z=±3. */
    @Override
    protected int getCanvasWallScanBound() { return 3; }

    /** The interior reaches this far from the center on X. */
    @Override
    protected int getInteriorBound() { return 2; }

    @Override
    protected class_238 getPickupInteriorBox(class_2338 pos) {
        // This box spans X and Z −2..2 and Y −3..−1, so the end rows at z = ±3 lie outside it.
        return new class_238(
                pos.method_10263() - 2, pos.method_10264() - 3, pos.method_10260() - 2,
                pos.method_10263() + 3, pos.method_10264(),     pos.method_10260() + 3
        );
    }

    /** 3-block-high doorway at X=0 in the Z=-3 front wall. */
    @Override
    protected List<class_2338> templateDoorwayOffsets() {
        // The same three offsets are appended to the roof list for the z = −3 row, so the doorway
        // column must also be air before placement.
        List<class_2338> offsets = new ArrayList<>();
        offsets.add(new class_2338(0, -3, -3));
        offsets.add(new class_2338(0, -2, -3));
        offsets.add(new class_2338(0, -1, -3));
        return offsets;
    }

    /**
     * Template-space offsets that must be air before placement (roof + exterior shell).
     * X: ±3 (side walls, rows −2..2 only), ±2, ±1 and 0 (roof). Z: 3..−3 (7 rows).
     * The front (z = −3) and back (z = 3) rows also get full end walls.
     */
    @Override
    protected List<class_2338> templateRoofOffsets() {
        // This gives 76 offsets. The five middle rows give 44 (8 each, plus the apex except at z =
        // 0), and each end row gives 16.
        List<class_2338> offsets = new ArrayList<>();

        // The side-wall guard means the X ±3 corners at z = ±3 are never required to be air; the
        // end walls only span X −2..2.
        for (int z = 3; z >= -3; z--) {

            // --- outer wall slabs (end rows excluded) ---
            if (z >= -2 && z <= 2) {
                offsets.add(new class_2338(-3, -3, z));
                offsets.add(new class_2338(-3, -2, z));
                offsets.add(new class_2338( 3, -3, z));
                offsets.add(new class_2338( 3, -2, z));
            }
            offsets.add(new class_2338(-2, -1, z));
            offsets.add(new class_2338( 2, -1, z));

            // --- roof slabs ---
            offsets.add(new class_2338(-1,  0, z));
            offsets.add(new class_2338( 1,  0, z));

            // --- apex row, skipping the tent block's own position ---
            if (z != 0)
                offsets.add(new class_2338(0, 0, z));

            // --- front wall (z = -3), including the doorway ---
            if (z == -3) {
                // These cover X −2..2 at Y −3 and −2, except X = 0. That column comes from the
                // doorway offsets and reaches up to Y −1.
                offsets.add(new class_2338(-2, -3, z));
                offsets.add(new class_2338(-2, -2, z));
                offsets.add(new class_2338( 2, -3, z));
                offsets.add(new class_2338( 2, -2, z));
                offsets.add(new class_2338(-1, -3, z));
                offsets.add(new class_2338(-1, -2, z));
                offsets.add(new class_2338( 1, -3, z));
                offsets.add(new class_2338( 1, -2, z));
                offsets.addAll(templateDoorwayOffsets());
            }

            // --- back wall (z = 3) ---
            if (z == 3) {
                offsets.add(new class_2338(-2, -3, z));
                offsets.add(new class_2338(-2, -2, z));
                offsets.add(new class_2338( 2, -3, z));
                offsets.add(new class_2338( 2, -2, z));
                offsets.add(new class_2338(-1, -3, z));
                offsets.add(new class_2338(-1, -2, z));
                offsets.add(new class_2338( 1, -3, z));
                offsets.add(new class_2338( 1, -2, z));
                // The back wall's centre column covers Y −3..−1, the same cells the doorway covers
                // at the front.
                offsets.add(new class_2338( 0, -3, z));
                offsets.add(new class_2338( 0, -2, z));
                offsets.add(new class_2338( 0, -1, z));
            }
        }

        return offsets;
    }

    /**
     * Template-space offsets for all interior air blocks.
     * X: −2..2, Y: −3..−1, Z: 3..−3.
     */
    @Override
    protected List<class_2338> templateInteriorOffsets() {
        List<class_2338> offsets = new ArrayList<>();

        // 5 × 3 × 7 = 105 offsets, one more row at each end than the plain duo tent.
        for (int x = -2; x <= 2; x++)
            for (int y = -3; y <= -1; y++)
                for (int z = 3; z >= -3; z--)
                    offsets.add(new class_2338(x, y, z));

        return offsets;
    }
}
