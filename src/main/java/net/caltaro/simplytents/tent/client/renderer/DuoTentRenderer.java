/*
 * Renders DuoTentBlockEntity through BaseTentRenderer using DuoTentModel, the inherited layers and
 * 3.0 drop, and tickets named like "simplytents_duotent_color".
 */
package net.caltaro.simplytents.tent.client.renderer;

import net.minecraft.class_11954;
import net.minecraft.class_5614;
import net.caltaro.simplytents.tent.block.DuoTentBlockEntity;
import net.caltaro.simplytents.tent.client.model.DuoTentModel;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public class DuoTentRenderer<R extends class_11954 & GeoRenderState> extends BaseTentRenderer<DuoTentBlockEntity, R> {
    public DuoTentRenderer(class_5614.class_5615 ctx) { 
        super(new DuoTentModel(), "simplytents_duotent"); 
    }
}
