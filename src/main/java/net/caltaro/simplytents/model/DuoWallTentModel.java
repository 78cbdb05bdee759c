/*
 * Points GeckoLib at the geometry, texture and animation files used to draw a
 * DuoWallTentBlockEntity.
 */
package net.caltaro.simplytents.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.DuoWallTentBlockEntity;

import software.bernie.geckolib.model.GeoModel;

public class DuoWallTentModel extends GeoModel<DuoWallTentBlockEntity> {
    @Override
    public class_2960 getModelResource(DuoWallTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "geo/block/duo_wall_tent.geo.json");
    }

    /**
     * The wall_tent.png image is also used by LargeWallTentModel, so editing it changes both, and
     * the duo wall tent geometry must match its UV layout.
     */
    @Override
    public class_2960 getTextureResource(DuoWallTentBlockEntity animatable) {
        // Shares the texture with the large wall tent!
        return class_2960.method_60655("simplytents", "textures/block/tent/wall_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(DuoWallTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "animations/tent.animation.json");
    }
}
