package net.caltaro.simplytents.tent.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.caltaro.simplytents.tent.tent_variants.TentColor;

import org.jetbrains.annotations.Nullable;

/** A wall-style tent block, placed rotated clockwise from the usual facing. */
public class WallTentBlock extends TentBlockBase {
    public WallTentBlock(class_4970.class_2251 props) {
        super(props, TentColor.BASE_COLOR);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new WallTentBlockEntity(pos, state);
    }

    @Override
    protected class_2350 getPlacementFacing(class_1309 placer) {
        // Returns the base facing turned a quarter turn about the vertical axis, so placement
        // checks use the turned facing.
        class_2350 original = super.getPlacementFacing(placer);
        return original.method_10160();
    }

    /**
     * Template-space offsets that must be air before placement (roof + exterior shell).
     * X: −2 (wall), −1 (Y −1) and 0..1 (Y 0). Z: 1..−1.
     * The tent block's own position is skipped.
     */
    @Override
    protected List<class_2338> templateRoofOffsets() {
        // This gives 14 offsets: 6 wall slabs and 8 ceiling cells, with the centre cell left out.
        List<class_2338> offsets = new ArrayList<>();

        for (int z = 1; z >= -1; z--) {

            // -- Wall slabs and side curves --
            offsets.add(new class_2338(-2, -3, z));
            offsets.add(new class_2338(-2, -2, z));

        }

        // -- Ceiling shelves --
        for (int z = 1; z >= -1; z--) {
            for (int x = -1; x <= 1; x++) {
                // X = −1 sits at Y −1, and X = 0..1 sit at Y 0. The centre (0, 0, 0) is skipped
                // because it is the tent block's own position.
                if (x == -1) {
                    offsets.add(new class_2338(x, -1, z));
                } else if (x != 0 || z != 0) {
                    offsets.add(new class_2338(x, 0, z));
                }
            }
        }

        return offsets;
    }


}
