/*
 * Renders the wall tent block entity by passing a WallTentModel and the key "simplytents_walltent"
 * to BaseTentRenderer, with no overrides of its own.
 */
package net.caltaro.simplytents.tent.client.renderer;

import net.minecraft.class_11954;
import net.minecraft.class_5614;
import net.caltaro.simplytents.tent.block.WallTentBlockEntity;
import net.caltaro.simplytents.tent.client.model.WallTentModel;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public class WallTentRenderer<R extends class_11954 & GeoRenderState>
        extends BaseTentRenderer<WallTentBlockEntity, R> {

    public WallTentRenderer(class_5614.class_5615 ctx) {
        super(new WallTentModel(), "simplytents_walltent");
    }
}
