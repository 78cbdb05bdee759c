/*
 * Supplies the GeckoLib GeoModel for YurtTentBlockEntity by returning fixed class_2960 values,
 * each built by method_60655 from the "simplytents" string and a path. None of the three lookups
 * read the render state or block entity passed in.
 */
package net.caltaro.simplytents.tent.client.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.YurtTentBlockEntity;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class YurtTentModel extends GeoModel<YurtTentBlockEntity> {

    public class_2960 getModelResource(GeoRenderState renderState) {
        return class_2960.method_60655("simplytents", "block/yurt_tent");
    }

    public class_2960 getTextureResource(GeoRenderState renderState) {
        return class_2960.method_60655("simplytents", "textures/block/tent/yurt_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(YurtTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "ziptent");
    }
}
