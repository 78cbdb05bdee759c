/*
 * Supplies the GeckoLib GeoModel for ZipCanvasWallBlockEntity as three fixed class_2960 values
 * built by method_60655 from "simplytents" and a path, one each for geometry, texture and
 * animation, regardless of the render state or block entity given.
 */
package net.caltaro.simplytents.tent.client.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.ZipCanvasWallBlockEntity;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class ZipCanvasWallModel extends GeoModel<ZipCanvasWallBlockEntity> {

    public class_2960 getModelResource(GeoRenderState renderState) {
        return class_2960.method_60655("simplytents", "block/zip_canvas_wall");
    }

    public class_2960 getTextureResource(GeoRenderState renderState) {
        return class_2960.method_60655("simplytents", "textures/block/tent/zip_canvaswall.png");
    }

    @Override
    public class_2960 getAnimationResource(ZipCanvasWallBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "zip_canvas_wall");
    }
}
