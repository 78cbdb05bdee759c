/*
 * Renders LargeWallTentBlockEntity through BaseTentRenderer with LargeWallTentModel, keeping the
 * base layers and 3.0 drop, with render data tickets named like "simplytents_largewalltent_color".
 */
package net.caltaro.simplytents.tent.client.renderer;

import net.minecraft.class_11954;
import net.minecraft.class_5614;
import net.caltaro.simplytents.tent.block.LargeWallTentBlockEntity;
import net.caltaro.simplytents.tent.client.model.LargeWallTentModel;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public class LargeWallTentRenderer<R extends class_11954 & GeoRenderState> extends BaseTentRenderer<LargeWallTentBlockEntity, R> {
    public LargeWallTentRenderer(class_5614.class_5615 ctx) { 
        super(new LargeWallTentModel(), "simplytents_largewalltent"); 
    }
}
