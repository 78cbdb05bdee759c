/*
 * Draws duo tent block entities with DuoTentModel through BaseTentRenderer, returning 8.0 from
 * getRendererInflate where the base returns 6.0.
 */
package net.caltaro.simplytents.renderer;

import net.minecraft.class_5614;
import net.caltaro.simplytents.model.DuoTentModel;
import net.caltaro.simplytents.tent.block.DuoTentBlockEntity;

public class DuoTentRenderer
        extends BaseTentRenderer<DuoTentBlockEntity> {

    public DuoTentRenderer(class_5614.class_5615 ctx) {
        super(new DuoTentModel());
    }

    @Override
    protected double getRendererInflate() { return 8.0; }
}
