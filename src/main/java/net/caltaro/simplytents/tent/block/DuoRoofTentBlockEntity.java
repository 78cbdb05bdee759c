/*
 * Ties the duo roof tent's registered block entity type to the shared tent block entity base, with
 * no added state.
 */
package net.caltaro.simplytents.tent.block;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.caltaro.simplytents.block.ModBlockEntities;

public class DuoRoofTentBlockEntity extends TentBlockEntity {
    public DuoRoofTentBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.DUO_ROOF_TENT_BLOCK_ENTITY, pos, state);
    }
}
