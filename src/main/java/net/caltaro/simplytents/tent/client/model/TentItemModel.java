/*
 * Supplies GeckoLib with the rolled-up tent geometry and texture for the tent block item, the same
 * for every stack because the render state is not read.
 */
package net.caltaro.simplytents.tent.client.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.TentBlockItem;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class TentItemModel extends GeoModel<TentBlockItem> {
    /**
     * Both ids are built once and returned on every call, where the block models build a new id
     * per call.
     */
    private static final class_2960 MODEL = class_2960.method_60655("simplytents", "item/rolleduptent");
    private static final class_2960 TEXTURE = class_2960.method_60655("simplytents", "textures/item/rolleduptent.png");

    public class_2960 getModelResource(GeoRenderState geoRenderState) {
        return MODEL;
    }

    public class_2960 getTextureResource(GeoRenderState geoRenderState) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(TentBlockItem animatable) {
        // Unlike every block model here, no animation id is supplied for the item.
        return null;
    }
}
