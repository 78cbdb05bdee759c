/*
 * Supplies GeckoLib with the zip canvas wall's geometry, the canvaswall.png texture and its own
 * zip_canvas_wall.animation.json rather than the shared tent animation, all under simplytents; the
 * animatable argument is ignored, so every wall uses the same three files.
 */
package net.caltaro.simplytents.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.ZipCanvasWallBlockEntity;

import software.bernie.geckolib.model.GeoModel;

public class ZipCanvasWallModel extends GeoModel<ZipCanvasWallBlockEntity> {
    @Override
    public class_2960 getModelResource(ZipCanvasWallBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "geo/block/zip_canvas_wall.geo.json");
    }

    @Override
    public class_2960 getTextureResource(ZipCanvasWallBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "textures/block/tent/canvaswall.png");
    }

    @Override
    public class_2960 getAnimationResource(ZipCanvasWallBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "animations/zip_canvas_wall.animation.json");
    }

}
