/*
 * Renders DuoZipTentBlockEntity through BaseTentRenderer with DuoZipTentModel, keeping the base
 * layers and 3.0 drop, with tickets named like "simplytents_duoziptent_color".
 */
package net.caltaro.simplytents.tent.client.renderer;

import net.minecraft.class_11954;
import net.minecraft.class_5614;
import net.caltaro.simplytents.tent.block.DuoZipTentBlockEntity;
import net.caltaro.simplytents.tent.client.model.DuoZipTentModel;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public class DuoZipTentRenderer<R extends class_11954 & GeoRenderState> extends BaseTentRenderer<DuoZipTentBlockEntity, R> {
    public DuoZipTentRenderer(class_5614.class_5615 ctx) { 
        super(new DuoZipTentModel(), "simplytents_duoziptent"); 
    }
}
