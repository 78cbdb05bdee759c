/*
 * Points GeckoLib at the geometry, texture and animation files used to draw a DuoTentBlockEntity.
 */
package net.caltaro.simplytents.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.DuoTentBlockEntity;

import software.bernie.geckolib.model.GeoModel;

public class DuoTentModel extends GeoModel<DuoTentBlockEntity> {
    @Override
    public class_2960 getModelResource(DuoTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "geo/block/duo_tent.geo.json");
    }

    /**
     * The tunnel_tent.png image is also used by TentModel and LargeTentModel, so editing it
     * changes all three, and this geometry's UVs must fit that image.
     */
    @Override
    public class_2960 getTextureResource(DuoTentBlockEntity animatable) {
        // Shares the texture with the other tunnel tents!
        return class_2960.method_60655("simplytents", "textures/block/tent/tunnel_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(DuoTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "animations/tent.animation.json");
    }
}
