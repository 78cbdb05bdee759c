/*
 * Renders LargeRoofTentBlockEntity through BaseTentRenderer with LargeRoofTentModel, keeping the
 * base layers and 3.0 drop, with render data tickets named like "simplytents_largerooftent_color".
 */
package net.caltaro.simplytents.tent.client.renderer;

import net.minecraft.class_11954;
import net.minecraft.class_5614;
import net.caltaro.simplytents.tent.block.LargeRoofTentBlockEntity;
import net.caltaro.simplytents.tent.client.model.LargeRoofTentModel;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public class LargeRoofTentRenderer<R extends class_11954 & GeoRenderState> extends BaseTentRenderer<LargeRoofTentBlockEntity, R> {
    public LargeRoofTentRenderer(class_5614.class_5615 ctx) { 
        super(new LargeRoofTentModel(), "simplytents_largerooftent"); 
    }
}
