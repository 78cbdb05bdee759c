/*
 * Gives GeckoLib the geometry and texture for the rolled-up tent item, built once as constants and
 * returned for every item instance.
 */
package net.caltaro.simplytents.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.TentBlockItem;

import software.bernie.geckolib.model.GeoModel;

public class TentItemModel extends GeoModel<TentBlockItem> {
    private static final class_2960 MODEL = class_2960.method_60655("simplytents", "geo/item/rolleduptent.geo.json");
    private static final class_2960 TEXTURE = class_2960.method_60655("simplytents", "textures/item/rolleduptent.png");

    @Override
    public class_2960 getModelResource(TentBlockItem item) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(TentBlockItem item) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(TentBlockItem item) {
        // No animation file is given for the item, unlike the block models, which all point at
        // tent.animation.json.
        return null;
    }
}
