/*
 * Renders DuoRoofTentBlockEntity through BaseTentRenderer with DuoRoofTentModel, keeping the base
 * layers and 3.0 drop, with render data tickets named like "simplytents_duorooftent_color".
 */
package net.caltaro.simplytents.tent.client.renderer;

import net.minecraft.class_11954;
import net.minecraft.class_5614;
import net.caltaro.simplytents.tent.block.DuoRoofTentBlockEntity;
import net.caltaro.simplytents.tent.client.model.DuoRoofTentModel;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public class DuoRoofTentRenderer<R extends class_11954 & GeoRenderState> extends BaseTentRenderer<DuoRoofTentBlockEntity, R> {
    public DuoRoofTentRenderer(class_5614.class_5615 ctx) { 
        super(new DuoRoofTentModel(), "simplytents_duorooftent"); 
    }
}
