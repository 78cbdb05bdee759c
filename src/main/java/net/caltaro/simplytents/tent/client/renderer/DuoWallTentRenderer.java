/*
 * Renders DuoWallTentBlockEntity through BaseTentRenderer with DuoWallTentModel, keeping the base
 * layers and 3.0 drop, with tickets named like "simplytents_duowalltent_color".
 */
package net.caltaro.simplytents.tent.client.renderer;

import net.minecraft.class_11954;
import net.minecraft.class_5614;
import net.caltaro.simplytents.tent.block.DuoWallTentBlockEntity;
import net.caltaro.simplytents.tent.client.model.DuoWallTentModel;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public class DuoWallTentRenderer<R extends class_11954 & GeoRenderState> extends BaseTentRenderer<DuoWallTentBlockEntity, R> {
    public DuoWallTentRenderer(class_5614.class_5615 ctx) { 
        super(new DuoWallTentModel(), "simplytents_duowalltent"); 
    }
}
