/*
 * Draws duo roof tent block entities with DuoRoofTentModel through BaseTentRenderer, returning 8.0
 * from getRendererInflate where the base returns 6.0.
 */
package net.caltaro.simplytents.renderer;

import net.minecraft.class_5614;
import net.caltaro.simplytents.model.DuoRoofTentModel;
import net.caltaro.simplytents.tent.block.DuoRoofTentBlockEntity;

public class DuoRoofTentRenderer
        extends BaseTentRenderer<DuoRoofTentBlockEntity> {

    public DuoRoofTentRenderer(class_5614.class_5615 ctx) {
        super(new DuoRoofTentModel());
    }

    @Override
    protected double getRendererInflate() { return 8.0; }
}
