/*
 * Draws canvas wall block entities with CanvasWallModel through BaseTentRenderer, setting
 * getCoreDropDistance to 0 so preRender's offset is zero instead of 3.0; the other two overrides
 * return true as the base does.
 */
package net.caltaro.simplytents.renderer;

import net.minecraft.class_243;
import net.minecraft.class_5614;
import net.caltaro.simplytents.model.CanvasWallModel;
import net.caltaro.simplytents.tent.block.CanvasWallBlockEntity;

public class CanvasWallRenderer extends BaseTentRenderer<CanvasWallBlockEntity> {
	public CanvasWallRenderer(class_5614.class_5615 ctx) {super(new CanvasWallModel());}
	@Override protected double getCoreDropDistance() { return 0; }
	@Override public boolean method_3563(CanvasWallBlockEntity be) { return true; }
	@Override public boolean method_33892(CanvasWallBlockEntity be, class_243 pos) { return true; }
}
