package net.caltaro.simplytents.tent.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * A zip-front variant of {@link LargeTentBlock}, with closed front (Z=-4) and back (Z=4) walls
 * and a doorway in the front wall.
 */
public class LargeZipTentBlock extends ZipTentBlock {
    public LargeZipTentBlock(class_4970.class_2251 props) {
        super(props);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new LargeZipTentBlockEntity(pos, state);
    }

    /** Scan bound covering X=±4 and Z=±4. */
    @Override
    protected int getCanvasWallScanBound() { return 4; }

    /** The interior reaches this far from the center on X. */
    @Override
    protected int getInteriorBound() { return 3; }

    @Override
    protected class_238 getPickupInteriorBox(class_2338 pos) {
        // This box spans X and Z −3..3 and Y −3..−1, so the end rows at z = ±4 lie outside it.
        return new class_238(
                pos.method_10263() - 3, pos.method_10264() - 3, pos.method_10260() - 3,
                pos.method_10263() + 4, pos.method_10264(),     pos.method_10260() + 4
        );
    }

    /**
     * 3-block doorway at X=0, Y=-3..-1 in the front wall (Z=-4).
     */
    @Override
    protected List<class_2338> templateDoorwayOffsets() {
        // The same three offsets are appended to the roof list for the z = −4 row, so the doorway
        // column must also be air before placement.
        List<class_2338> offsets = new ArrayList<>();
        offsets.add(new class_2338(0, -3, -4));
        offsets.add(new class_2338(0, -2, -4));
        offsets.add(new class_2338(0, -1, -4));
        return offsets;
    }

    /**
     * Template-space offsets that must be air before placement (roof + exterior shell).
     * X: ±4 (side walls, rows −3..3 only), ±3, ±2, ±1 and 0 (roof). Z: 4..−4 (9 rows).
     * The front (z = −4) and back (z = 4) rows also get full end walls.
     */
    @Override
    protected List<class_2338> templateRoofOffsets() {
        // This gives 120 offsets. The seven middle rows give 76 (10 each, plus the apex except at
        // z = 0), and each end row gives 22.
        List<class_2338> offsets = new ArrayList<>();

        // The side-wall guard means the X ±4 corners at z = ±4 are never required to be air; the
        // end walls only span X −3..3.
        for (int z = 4; z >= -4; z--) {

            // --- outer wall slabs (end rows excluded) ---
            if (z >= -3 && z <= 3) {
                offsets.add(new class_2338(-4, -3, z));
                offsets.add(new class_2338(-4, -2, z));
                offsets.add(new class_2338( 4, -3, z));
                offsets.add(new class_2338( 4, -2, z));
            }
            offsets.add(new class_2338(-3, -1, z));
            offsets.add(new class_2338( 3, -1, z));

            // --- roof slabs ---
            offsets.add(new class_2338(-1,  0, z));
            offsets.add(new class_2338( 1,  0, z));
            offsets.add(new class_2338(-2,  0, z));
            offsets.add(new class_2338( 2,  0, z));

            // --- apex row, skipping the tent block's own position ---
            if (z != 0)
                offsets.add(new class_2338(0, 0, z));

            // --- front wall (z = -4), including the doorway ---
            if (z == -4) {
                // These cover X −3..3 at Y −3 and −2, except X = 0. That column comes from the
                // doorway offsets and reaches up to Y −1.
                offsets.add(new class_2338(-3, -3, z));
                offsets.add(new class_2338(-3, -2, z));
                offsets.add(new class_2338( 3, -3, z));
                offsets.add(new class_2338( 3, -2, z));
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

            // --- back wall (z = 4) ---
            if (z == 4) {
                offsets.add(new class_2338(-3, -3, z));
                offsets.add(new class_2338(-3, -2, z));
                offsets.add(new class_2338( 3, -3, z));
                offsets.add(new class_2338( 3, -2, z));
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
     * X: −3..3, Y: −3..−1, Z: 4..−4.
     */
    @Override
    protected List<class_2338> templateInteriorOffsets() {
        List<class_2338> offsets = new ArrayList<>();

        // 7 × 3 × 9 = 189 offsets, one more row at each end than the plain large tent.
        for (int x = -3; x <= 3; x++)
            for (int y = -3; y <= -1; y++)
                for (int z = 4; z >= -4; z--)
                    offsets.add(new class_2338(x, y, z));

        return offsets;
    }
}
