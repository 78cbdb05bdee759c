/*
 * Supplies GeckoLib with fixed namespaced ids for the large wall tent's geometry, texture and
 * animation, ignoring the render state and animatable passed in.
 */
package net.caltaro.simplytents.tent.client.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.LargeWallTentBlockEntity;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class LargeWallTentModel extends GeoModel<LargeWallTentBlockEntity> {
    public class_2960 getModelResource(GeoRenderState geoRenderState) {
        // Only this geometry id sets it apart from the duo and standard wall tents, which use the
        // same texture and animation.
        return class_2960.method_60655("simplytents", "block/large_wall_tent");
    }

    public class_2960 getTextureResource(GeoRenderState geoRenderState) {
        return class_2960.method_60655("simplytents", "textures/block/tent/wall_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(LargeWallTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "tent");
    }
}
