/*
 * Supplies GeckoLib with fixed namespaced ids for the canvas wall's geometry, texture and
 * animation, the same for every instance because no argument is read.
 */
package net.caltaro.simplytents.tent.client.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.CanvasWallBlockEntity;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class CanvasWallModel extends GeoModel<CanvasWallBlockEntity> {
    public class_2960 getModelResource(GeoRenderState geoRenderState) {
        return class_2960.method_60655("simplytents", "block/canvas_wall");
    }

    public class_2960 getTextureResource(GeoRenderState geoRenderState) {
        return class_2960.method_60655("simplytents", "textures/block/tent/canvaswall.png");
    }

    @Override
    public class_2960 getAnimationResource(CanvasWallBlockEntity animatable) {
        // The "tent" animation id is shared with most models here; only the zip and tipi models
        // use "ziptent".
        return class_2960.method_60655("simplytents", "tent");
    }
}
