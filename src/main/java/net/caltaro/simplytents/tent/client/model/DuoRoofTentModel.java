/*
 * Supplies GeckoLib with fixed namespaced ids for the duo roof tent's geometry, texture and
 * animation, ignoring the render state and animatable passed in.
 */
package net.caltaro.simplytents.tent.client.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.DuoRoofTentBlockEntity;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class DuoRoofTentModel extends GeoModel<DuoRoofTentBlockEntity> {
    public class_2960 getModelResource(GeoRenderState geoRenderState) {
        return class_2960.method_60655("simplytents", "block/duo_roof_tent");
    }

    public class_2960 getTextureResource(GeoRenderState geoRenderState) {
        // The roof_tent texture is shared with the large and standard roof tent models; only the
        // geometry id differs.
        return class_2960.method_60655("simplytents", "textures/block/tent/roof_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(DuoRoofTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "tent");
    }
}
