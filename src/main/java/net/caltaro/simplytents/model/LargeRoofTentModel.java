/*
 * Points GeckoLib at the geometry, texture and animation files used to draw a
 * LargeRoofTentBlockEntity.
 */
package net.caltaro.simplytents.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.LargeRoofTentBlockEntity;

import software.bernie.geckolib.model.GeoModel;

public class LargeRoofTentModel extends GeoModel<LargeRoofTentBlockEntity> {
    @Override
    public class_2960 getModelResource(LargeRoofTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "geo/block/large_roof_tent.geo.json");
    }

    /**
     * Shares roof_tent.png with RoofTentModel and DuoRoofTentModel, so all three geometries must
     * fit one UV layout.
     */
    @Override
    public class_2960 getTextureResource(LargeRoofTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "textures/block/tent/roof_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(LargeRoofTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "animations/tent.animation.json");
    }
}
