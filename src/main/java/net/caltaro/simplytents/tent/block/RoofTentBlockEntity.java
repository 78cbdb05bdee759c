/*
 * Ties the roof tent's registered block entity type to the shared base class, passing position and
 * state through unchanged.
 */
package net.caltaro.simplytents.tent.block;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.caltaro.simplytents.block.ModBlockEntities;

/** Block entity for the roof tent. */
public class RoofTentBlockEntity extends TentBlockEntity {
    public RoofTentBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.ROOF_TENT_BLOCK_ENTITY, pos, state);
    }
}
