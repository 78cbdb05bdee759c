/*
 * Points GeckoLib at the geometry, texture and animation files used to draw a RoofTentBlockEntity.
 */
package net.caltaro.simplytents.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.RoofTentBlockEntity;

import software.bernie.geckolib.model.GeoModel;

public class RoofTentModel extends GeoModel<RoofTentBlockEntity> {
    @Override
    public class_2960 getModelResource(RoofTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "geo/block/rooftent.geo.json");
    }

    /**
     * The roof_tent.png image is also used by the duo and large roof tent models, so editing it
     * changes all three.
     */
    @Override
    public class_2960 getTextureResource(RoofTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "textures/block/tent/roof_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(RoofTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "animations/tent.animation.json");
    }
}
