/*
 * Points GeckoLib at the geometry, texture and animation files used to draw a
 * LargeTentBlockEntity.
 */
package net.caltaro.simplytents.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.LargeTentBlockEntity;

import software.bernie.geckolib.model.GeoModel;

public class LargeTentModel extends GeoModel<LargeTentBlockEntity> {
    @Override
    public class_2960 getModelResource(LargeTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "geo/block/large_tent.geo.json");
    }

    /**
     * The same tunnel_tent.png is used by TentModel and DuoTentModel, so editing the image changes
     * all three tents and the UVs must stay compatible.
     */
    @Override
    public class_2960 getTextureResource(LargeTentBlockEntity animatable) {
        // Pulls the texture from the /textures/block/tent/ folder!
        return class_2960.method_60655("simplytents", "textures/block/tent/tunnel_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(LargeTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "animations/tent.animation.json");
    }
}
