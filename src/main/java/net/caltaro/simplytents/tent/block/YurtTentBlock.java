package net.caltaro.simplytents.tent.block;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * A yurt with a zip door: the large tent layout of {@link LargeZipTentBlock}.
 */
public class YurtTentBlock extends LargeZipTentBlock {
    public YurtTentBlock(class_4970.class_2251 props) {
        super(props);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new YurtTentBlockEntity(pos, state);
    }
}
