/*
 * Points GeckoLib at the geometry, texture and animation files used to draw a TentBlockEntity.
 */
package net.caltaro.simplytents.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.TentBlockEntity;

import software.bernie.geckolib.model.GeoModel;

public class TentModel extends GeoModel<TentBlockEntity> {
    @Override
    public class_2960 getModelResource(TentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "geo/block/solotent.geo.json");
    }

    /**
     * The same tunnel_tent.png is used by DuoTentModel and LargeTentModel, so the solo tent
     * geometry's UVs must fit the shared image.
     */
    @Override
    public class_2960 getTextureResource(TentBlockEntity animatable) {
        // Pulls the texture from the /textures/block/tent/ folder!
        return class_2960.method_60655("simplytents", "textures/block/tent/tunnel_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(TentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "animations/tent.animation.json");
    }
}
