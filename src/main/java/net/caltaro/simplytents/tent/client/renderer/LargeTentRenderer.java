/*
 * Renders LargeTentBlockEntity through BaseTentRenderer with LargeTentModel, keeping the base
 * layers and 3.0 drop, with render data tickets named like "simplytents_largetent_color".
 */
package net.caltaro.simplytents.tent.client.renderer;

import net.minecraft.class_11954;
import net.minecraft.class_5614;
import net.caltaro.simplytents.tent.block.LargeTentBlockEntity;
import net.caltaro.simplytents.tent.client.model.LargeTentModel;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public class LargeTentRenderer<R extends class_11954 & GeoRenderState> extends BaseTentRenderer<LargeTentBlockEntity, R> {
    public LargeTentRenderer(class_5614.class_5615 ctx) { 
        super(new LargeTentModel(), "simplytents_largetent"); 
    }
}
