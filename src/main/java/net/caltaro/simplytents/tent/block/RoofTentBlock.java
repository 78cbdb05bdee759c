/*
 * The basic roof tent: it uses the base color, creates a RoofTentBlockEntity, and lays a flat roof
 * by marking every dummy roof state with TentRoofBlock.FLAT. The Duo and Large subclasses inherit
 * that flat roof. Its roof template is the 3x3 layer at the block's height minus the center, 8
 * offsets.
 */
package net.caltaro.simplytents.tent.block;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.caltaro.simplytents.tent.tent_variants.TentColor;

import org.jetbrains.annotations.Nullable;

public class RoofTentBlock extends TentBlockBase {
    public RoofTentBlock(class_4970.class_2251 props) {
        super(props, TentColor.BASE_COLOR);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new RoofTentBlockEntity(pos, state);
    }

    @Override
    protected class_2680 getDummyRoofState() {
        // Only FLAT is changed; every other property comes from the state TentBlockBase supplies.
        return super.getDummyRoofState().method_11657(TentRoofBlock.FLAT, true);
    }

    @Override
    protected java.util.List<class_2338> templateRoofOffsets() {
        java.util.List<class_2338> offsets = new java.util.ArrayList<>();
        // Rows run from z=1 down to -1 with x rising inside each row; the center is skipped
        // because the block itself stands there.
        for (int z = 1; z >= -1; z--) {
            for (int x = -1; x <= 1; x++) {
                if (x == 0 && z == 0) continue;
                offsets.add(new class_2338(x, 0, z));
            }
        }
        return offsets;
    }
}
