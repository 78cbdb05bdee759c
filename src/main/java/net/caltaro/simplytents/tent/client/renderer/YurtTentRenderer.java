/*
 * Renders the yurt tent block entity by passing a YurtTentModel and the key "simplytents_yurttent"
 * to BaseTentRenderer, with no overrides of its own.
 */
package net.caltaro.simplytents.tent.client.renderer;

import net.minecraft.class_11954;
import net.minecraft.class_5614;
import net.caltaro.simplytents.tent.block.YurtTentBlockEntity;
import net.caltaro.simplytents.tent.client.model.YurtTentModel;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public class YurtTentRenderer<R extends class_11954 & GeoRenderState>
        extends BaseTentRenderer<YurtTentBlockEntity, R> {

    public YurtTentRenderer(class_5614.class_5615 ctx) {
        super(new YurtTentModel(), "simplytents_yurttent");
    }
}
