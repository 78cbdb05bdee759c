/*
 * Points GeckoLib at the geometry, texture and animation files used to draw a
 * LargeWallTentBlockEntity.
 */
package net.caltaro.simplytents.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.LargeWallTentBlockEntity;

import software.bernie.geckolib.model.GeoModel;

public class LargeWallTentModel extends GeoModel<LargeWallTentBlockEntity> {
    @Override
    public class_2960 getModelResource(LargeWallTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "geo/block/large_wall_tent.geo.json");
    }

    /**
     * Shares wall_tent.png with DuoWallTentModel, so both geometries must match one UV layout.
     */
    @Override
    public class_2960 getTextureResource(LargeWallTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "textures/block/tent/wall_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(LargeWallTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "animations/tent.animation.json");
    }
}
