package net.caltaro.simplytents.tent.block;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * A small tipi with a zip door: the solo tent layout of {@link ZipTentBlock}.
 */
public class SmallTipiTentBlock extends ZipTentBlock {
    public SmallTipiTentBlock(class_4970.class_2251 props) {
        super(props);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SmallTipiTentBlockEntity(pos, state);
    }
}
