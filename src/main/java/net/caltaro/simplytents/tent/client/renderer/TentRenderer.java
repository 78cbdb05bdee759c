/*
 * Renders the standard tent block entity by handing BaseTentRenderer a new TentModel and the key
 * "simplytents_tent". Everything else comes from the base class.
 */
package net.caltaro.simplytents.tent.client.renderer;

import net.minecraft.class_11954;
import net.minecraft.class_5614;
import net.caltaro.simplytents.tent.block.TentBlockEntity;
import net.caltaro.simplytents.tent.client.model.TentModel;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public class TentRenderer<R extends class_11954 & GeoRenderState>
        extends BaseTentRenderer<TentBlockEntity, R> {

    public TentRenderer(class_5614.class_5615 ctx) {
        super(new TentModel(), "simplytents_tent");
    }
}
