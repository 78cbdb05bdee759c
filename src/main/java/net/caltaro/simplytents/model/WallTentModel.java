/*
 * Supplies GeckoLib with the wall tent's geometry, texture and animation files, all under
 * simplytents; each getter ignores its animatable argument, so every wall tent shares one set, and
 * the animation file is the tent.animation.json also used by the zip tent and yurt models.
 */
package net.caltaro.simplytents.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.WallTentBlockEntity;

import software.bernie.geckolib.model.GeoModel;

public class WallTentModel extends GeoModel<WallTentBlockEntity> {
    @Override
    public class_2960 getModelResource(WallTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "geo/block/walltent.geo.json");
    }

    @Override
    public class_2960 getTextureResource(WallTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "textures/block/tent/wall_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(WallTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "animations/tent.animation.json");
    }
}
