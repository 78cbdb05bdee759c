package net.caltaro.simplytents.tent.block;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

/**
 * Base block class for tents.
 * Stores the base color tint handed to newly created tent block entities.
 */
public class TentBlockBase extends MyGeoBlock {

    private final int baseColor;

    public TentBlockBase(class_4970.class_2251 props, int baseColor) {
        super(props);
        this.baseColor = baseColor;
    }

    //  - creates world tent BE with the base color
    @Nullable @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every new block entity starts with this block's base tint; placement from a colored item
        // may overwrite it afterwards.
        return new TentBlockEntity(pos, state, baseColor);
    }

    //  - defines color for tent BE
    @Override
    public int getBaseColor() {
        return baseColor;
    }

    //  - applies a stored item color to the TentBE after placement
    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state,
                             class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
        // Only the server applies the item's color; setColor then marks the block entity dirty and
        // sends a block update so clients resync. Stacks without the checked component, or whose
        // tag lacks TentColor, keep the base color.
        if (!level.field_9236 && stack.method_57826(class_9334.field_49628)) {
            class_2487 tag = stack.method_57824(class_9334.field_49628).method_57461();
            if (tag.method_10545("TentColor")) {
                class_2586 be = level.method_8321(pos);
                if (be instanceof TentBlockEntity tentBE) {
                    // This replaces the constructor color that method_10123 set.
                    tentBE.setColor(tag.method_10550("TentColor"));
                }
            }
        }
    }
}
