/*
 * Renders RoofTentBlockEntity through BaseTentRenderer using RoofTentModel, the inherited layers
 * and 3.0 drop, and tickets named like "simplytents_rooftent_color".
 */
package net.caltaro.simplytents.tent.client.renderer;

import net.minecraft.class_11954;
import net.minecraft.class_5614;
import net.caltaro.simplytents.tent.block.RoofTentBlockEntity;
import net.caltaro.simplytents.tent.client.model.RoofTentModel;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public class RoofTentRenderer<R extends class_11954 & GeoRenderState> extends BaseTentRenderer<RoofTentBlockEntity, R> {
    public RoofTentRenderer(class_5614.class_5615 ctx) { 
        super(new RoofTentModel(), "simplytents_rooftent"); 
    }
}
