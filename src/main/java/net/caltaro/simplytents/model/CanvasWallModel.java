/*
 * Tells GeckoLib which geometry, texture and animation files in the simplytents namespace to use
 * when drawing a CanvasWallBlockEntity.
 */
package net.caltaro.simplytents.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.CanvasWallBlockEntity;

import software.bernie.geckolib.model.GeoModel;

public class CanvasWallModel extends GeoModel<CanvasWallBlockEntity> {
    @Override
    public class_2960 getModelResource(CanvasWallBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "geo/block/canvas_wall.geo.json");
    }

    @Override
    public class_2960 getTextureResource(CanvasWallBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "textures/block/tent/canvaswall.png");
    }

    @Override
    public class_2960 getAnimationResource(CanvasWallBlockEntity animatable) {
        // Uses the same tent.animation.json as the other block models in this package, so any
        // animation this entity plays must be defined in that shared file.
        return class_2960.method_60655("simplytents", "animations/tent.animation.json");
    }
}
