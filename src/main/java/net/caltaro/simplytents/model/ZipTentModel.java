/*
 * Supplies GeckoLib with the zip tent's geometry, texture and the shared tent.animation.json, all
 * under simplytents; each getter ignores its animatable argument, so every zip tent loads the same
 * three files.
 */
package net.caltaro.simplytents.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.ZipTentBlockEntity;

import software.bernie.geckolib.model.GeoModel;

public class ZipTentModel extends GeoModel<ZipTentBlockEntity> {

    @Override
    public class_2960 getModelResource(ZipTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "geo/block/ziptent.geo.json");
    }

    @Override
    public class_2960 getTextureResource(ZipTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "textures/block/tent/zip_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(ZipTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "animations/tent.animation.json");
    }
}
