/*
 * Supplies GeckoLib with fixed namespaced ids for the roof tent's geometry, texture and animation,
 * ignoring the render state and animatable passed in.
 */
package net.caltaro.simplytents.tent.client.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.RoofTentBlockEntity;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class RoofTentModel extends GeoModel<RoofTentBlockEntity> {
    public class_2960 getModelResource(GeoRenderState geoRenderState) {
        // This path has no underscore, unlike the duo and large roof models, and it must match the
        // asset file name exactly.
        return class_2960.method_60655("simplytents", "block/rooftent");
    }

    public class_2960 getTextureResource(GeoRenderState geoRenderState) {
        return class_2960.method_60655("simplytents", "textures/block/tent/roof_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(RoofTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "tent");
    }
}
