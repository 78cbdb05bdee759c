/*
 * Renders SmallTipiTentBlockEntity through BaseTentRenderer with SmallTipiTentModel, keeping the
 * base layers and 3.0 drop, with render data tickets named like "simplytents_smalltipitent_color".
 */
package net.caltaro.simplytents.tent.client.renderer;

import net.minecraft.class_11954;
import net.minecraft.class_5614;
import net.caltaro.simplytents.tent.block.SmallTipiTentBlockEntity;
import net.caltaro.simplytents.tent.client.model.SmallTipiTentModel;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public class SmallTipiTentRenderer<R extends class_11954 & GeoRenderState> extends BaseTentRenderer<SmallTipiTentBlockEntity, R> {
    public SmallTipiTentRenderer(class_5614.class_5615 ctx) { 
        super(new SmallTipiTentModel(), "simplytents_smalltipitent"); 
    }
}
