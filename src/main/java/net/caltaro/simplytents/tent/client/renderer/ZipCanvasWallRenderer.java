/*
 * Renders zip canvas walls through BaseTentRenderer with a ZipCanvasWallModel and the key
 * "simplytents_zip_canvaswall". It sets the core drop distance to zero and uses the block entity's
 * own color as the render color.
 */
package net.caltaro.simplytents.tent.client.renderer;

import net.minecraft.class_11954;
import net.minecraft.class_5614;
import net.caltaro.simplytents.tent.block.ZipCanvasWallBlockEntity;
import net.caltaro.simplytents.tent.client.model.ZipCanvasWallModel;

import org.jspecify.annotations.Nullable;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public class ZipCanvasWallRenderer<R extends class_11954 & GeoRenderState>
        extends BaseTentRenderer<ZipCanvasWallBlockEntity, R> {

    public ZipCanvasWallRenderer(class_5614.class_5615 ctx) {
        super(new ZipCanvasWallModel(), "simplytents_zip_canvaswall");
    }

    /** Zip canvas walls have no core drop. */
    @Override
    protected double getCoreDropDistance() {
        return 0.0;
    }

    @Override
    public int getRenderColor(ZipCanvasWallBlockEntity animatable, @Nullable Void relatedObject, float partialTick) {
        // Forces full alpha on the block entity's color, so 0x3355AA becomes 0xFF3355AA. Any alpha
        // bits the color already has stay set.
        return 0xFF000000 | animatable.getColor();
    }
}
