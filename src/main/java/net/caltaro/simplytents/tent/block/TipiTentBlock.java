/*
 * Supplies the tipi variant of the zip tent by overriding the parent's hooks with tipi-specific
 * sizes and template offsets. The tipi's template offsets span y -4 to -1, a depth that matches
 * the core height offset of 4. The lists are rebuilt on each call, and the roof list reuses the
 * doorway list so both stay consistent.
 */
package net.caltaro.simplytents.tent.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class TipiTentBlock extends ZipTentBlock {

    public TipiTentBlock(class_4970.class_2251 props) {
        super(props);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TipiTentBlockEntity(pos, state);
    }

    @Override protected int getCoreHeightOffset() { return 4; }
    @Override protected int getCanvasWallScanBound() { return 3; }
    @Override protected int getInteriorBound() { return 2; }
    /**
     * The max corner sits at +3, so the box covers the five block columns x-2 through x+2 (and z
     * likewise), matching the 5 × 5 interior. It covers y from pos-4 up to pos.
     */
    @Override protected class_238 getPickupInteriorBox(class_2338 pos) {
        return new class_238(pos.method_10263()-2, pos.method_10264()-4, pos.method_10260()-2,
                        pos.method_10263()+3, pos.method_10264(),   pos.method_10260()+3);
    }

    // helper to get the doorway into the tipi, in template coordinates
    @Override
    protected List<class_2338> templateDoorwayOffsets() {
        // The two doorway cells are stacked at x 0 on the front face (z -3).
        List<class_2338> offsets = new ArrayList<>();
        offsets.add(new class_2338(0, -4, -3));
        offsets.add(new class_2338(0, -3, -3));
        return offsets;
    }

    // defines the roof template, including the doorway, in template coordinates
    @Override
    protected List<class_2338> templateRoofOffsets() {
        List<class_2338> offsets = new ArrayList<>();
        // walls to y-3
        for (int y = -4; y <= -3; y++) {
            // x 0 is skipped on the front face because the doorway fills that column.
            offsets.add(new class_2338(-1, y, -3)); // front
            offsets.add(new class_2338(1, y, -3));
            offsets.add(new class_2338(-2, y, -3));
            offsets.add(new class_2338(2, y, -3));

            for (int z = -2; z <= 2; z++) {
                offsets.add(new class_2338(-3, y, z));
                offsets.add(new class_2338(3, y, z));
            }
            for (int x = -2; x <= 2; x++) {
                offsets.add(new class_2338(x, y, 3));
            }
        }
        // There are 19 wall cells per level over two levels (38), plus 2 doorway cells, giving 40
        // before the oval and peak.
        offsets.addAll(templateDoorwayOffsets()); // doorway blocks are part of the roof template

        // smooth y-2 roof oval
        for (int z = -1; z <= 1; z++) {
            offsets.add(new class_2338(-2, -2, z));
            offsets.add(new class_2338(2, -2, z));
        }
        offsets.add(new class_2338(-1, -2, -2));
        offsets.add(new class_2338(0, -2, -2));
        offsets.add(new class_2338(1, -2, -2));
        offsets.add(new class_2338(-1, -2, 2));
        offsets.add(new class_2338(0, -2, 2));
        offsets.add(new class_2338(1, -2, 2));
        // diamond peak
        for (int z = -1; z <= 1; z++) {
            offsets.add(new class_2338(-1, -1, z));
            offsets.add(new class_2338(1, -1, z));
        }
        offsets.add(new class_2338(0, -1, -1));
        offsets.add(new class_2338(0, -1, 1));
        return offsets;
    }

    @Override
    protected List<class_2338> templateInteriorOffsets() {
        // This gives 5 × 4 × 5 = 100 offsets. Some of them coincide with roof cells at y -2 and
        // -1.
        List<class_2338> offsets = new ArrayList<>();
        // 5 × 5 × 4 interior
        for (int x = -2; x <= 2; x++) {
            for (int y = -4; y <= -1; y++) { // floor to ceiling minus 1
                for (int z = -2; z <= 2; z++) {
                    offsets.add(new class_2338(x, y, z));
                }
            }
        }
        return offsets;
    }

}
