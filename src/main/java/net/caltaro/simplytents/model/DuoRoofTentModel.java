/*
 * Points GeckoLib at the geometry, texture and animation files used to draw a
 * DuoRoofTentBlockEntity.
 */
package net.caltaro.simplytents.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.DuoRoofTentBlockEntity;

import software.bernie.geckolib.model.GeoModel;

public class DuoRoofTentModel extends GeoModel<DuoRoofTentBlockEntity> {
    @Override
    public class_2960 getModelResource(DuoRoofTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "geo/block/duo_roof_tent.geo.json");
    }

    /**
     * The roof_tent.png image is also used by RoofTentModel and LargeRoofTentModel, so editing it
     * changes all three, and this geometry's UVs must fit that image.
     */
    @Override
    public class_2960 getTextureResource(DuoRoofTentBlockEntity animatable) {
        // Shares the texture!
        return class_2960.method_60655("simplytents", "textures/block/tent/roof_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(DuoRoofTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "animations/tent.animation.json");
    }
}
