/*
 * Block entity for the wall tent that adds nothing to TentBlockEntity and only binds its own
 * registered type.
 */
package net.caltaro.simplytents.tent.block;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.caltaro.simplytents.block.ModBlockEntities;

public class WallTentBlockEntity extends TentBlockEntity {

    public WallTentBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.WALL_TENT_BLOCK_ENTITY, pos, state);
    }
}
