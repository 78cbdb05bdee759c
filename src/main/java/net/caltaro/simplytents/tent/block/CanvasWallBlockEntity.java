/*
 * Binds the canvas wall block entity type to the shared tent block entity base, passing position
 * and state through unchanged.
 */
package net.caltaro.simplytents.tent.block;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.caltaro.simplytents.block.ModBlockEntities;

/** Block entity for canvas wall segments. */
public class CanvasWallBlockEntity extends TentBlockEntity {
    public CanvasWallBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CANVAS_WALL_BE, pos, state);
    }
}
