/*
 * Renders the zip canvas wall with BaseTentRenderer. It sets the core drop distance to zero, and
 * it overrides both visibility checks so the wall is drawn regardless of its bounds or where the
 * camera is.
 */
package net.caltaro.simplytents.renderer;

import net.minecraft.class_243;
import net.minecraft.class_5614;
import net.caltaro.simplytents.model.ZipCanvasWallModel;
import net.caltaro.simplytents.tent.block.ZipCanvasWallBlockEntity;

public class ZipCanvasWallRenderer
        extends BaseTentRenderer<ZipCanvasWallBlockEntity> {

    public ZipCanvasWallRenderer(class_5614.class_5615 context) {
        super(new ZipCanvasWallModel());
    }

    /**
     * Zero here, where the tipi returns 4.0.
     */
    @Override
    protected double getCoreDropDistance() { return 0.0; }

    /**
     * Always render, regardless of the block's bounding box or the
     * camera's distance.
     */
    @Override
    public boolean method_3563(ZipCanvasWallBlockEntity be) {
        return true;
    }

    /**
     * The camera position is ignored, so this check passes at any distance.
     */
    @Override
    public boolean method_33892(ZipCanvasWallBlockEntity be, class_243 cameraPos) {
        return true;
    }
}
