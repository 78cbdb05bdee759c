/*
 * Renders CanvasWallBlockEntity through BaseTentRenderer with CanvasWallModel and tickets prefixed
 * "simplytents_canvaswall", and sets the drop distance to zero so neither the pose stack nor the
 * render bounding box is shifted down.
 */
package net.caltaro.simplytents.tent.client.renderer;

import net.minecraft.class_11954;
import net.minecraft.class_5614;
import net.caltaro.simplytents.tent.block.CanvasWallBlockEntity;
import net.caltaro.simplytents.tent.client.model.CanvasWallModel;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public class CanvasWallRenderer<R extends class_11954 & GeoRenderState> extends BaseTentRenderer<CanvasWallBlockEntity, R> {
    public CanvasWallRenderer(class_5614.class_5615 ctx) { 
        super(new CanvasWallModel(), "simplytents_canvaswall"); 
    }
    
    @Override 
    protected double getCoreDropDistance() {
        return 0.0;
    }
}
