/*
 * Renders the tipi tent block entity through BaseTentRenderer with a TipiTentModel and the key
 * "simplytents_tipitent", changing only the core drop distance.
 */
package net.caltaro.simplytents.tent.client.renderer;

import net.minecraft.class_11954;
import net.minecraft.class_5614;
import net.caltaro.simplytents.tent.block.TipiTentBlockEntity;
import net.caltaro.simplytents.tent.client.model.TipiTentModel;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public class TipiTentRenderer<R extends class_11954 & GeoRenderState>
        extends BaseTentRenderer<TipiTentBlockEntity, R> {

    public TipiTentRenderer(class_5614.class_5615 ctx) {
        super(new TipiTentModel(), "simplytents_tipitent");
    }

    @Override
    protected double getCoreDropDistance() {
        // Overrides the base class's core drop distance with 4.0.
        return 4.0;
    }
}
