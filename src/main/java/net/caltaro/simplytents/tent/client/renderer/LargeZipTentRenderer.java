/*
 * Renders LargeZipTentBlockEntity through BaseTentRenderer with LargeZipTentModel, keeping the
 * base layers and 3.0 drop, with render data tickets named like "simplytents_largeziptent_color".
 */
package net.caltaro.simplytents.tent.client.renderer;

import net.minecraft.class_11954;
import net.minecraft.class_5614;
import net.caltaro.simplytents.tent.block.LargeZipTentBlockEntity;
import net.caltaro.simplytents.tent.client.model.LargeZipTentModel;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public class LargeZipTentRenderer<R extends class_11954 & GeoRenderState> extends BaseTentRenderer<LargeZipTentBlockEntity, R> {
    public LargeZipTentRenderer(class_5614.class_5615 ctx) { 
        super(new LargeZipTentModel(), "simplytents_largeziptent"); 
    }
}
