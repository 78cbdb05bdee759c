package net.caltaro.simplytents.tent.block;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.caltaro.simplytents.block.ModBlockEntities;

/** Block entity for the small teepee tent variant. */
public class SmallTipiTentBlockEntity extends TentBlockEntity {
    /**
     * Passes the registered small tipi tent type up to the shared tent block entity base.
     */
    public SmallTipiTentBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.SMALL_TIPI_TENT_BLOCK_ENTITY, pos, state);
    }
}
