/*
 * Supplies GeckoLib with fixed namespaced ids for the tipi tent's geometry, texture and animation,
 * ignoring the render state and animatable passed in.
 */
package net.caltaro.simplytents.tent.client.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.TipiTentBlockEntity;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class TipiTentModel extends GeoModel<TipiTentBlockEntity> {
    public class_2960 getModelResource(GeoRenderState geoRenderState) {
        return class_2960.method_60655("simplytents", "block/tipi_tent");
    }

    public class_2960 getTextureResource(GeoRenderState geoRenderState) {
        return class_2960.method_60655("simplytents", "textures/block/tent/tipi_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(TipiTentBlockEntity animatable) {
        // Uses the "ziptent" animation rather than "tent", the same one as the small tipi and the
        // zip tent models.
        return class_2960.method_60655("simplytents", "ziptent"); 
    }
}
