/*
 * Block entity for the yurt tent that adds nothing to TentBlockEntity and only binds its own
 * registered type.
 */
package net.caltaro.simplytents.tent.block;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.caltaro.simplytents.block.ModBlockEntities;

public class YurtTentBlockEntity extends TentBlockEntity {

    public YurtTentBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.YURT_TENT_BLOCK_ENTITY, pos, state);
    }
}
