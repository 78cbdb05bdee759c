/*
 * Draws large roof tent block entities with LargeRoofTentModel through BaseTentRenderer, returning
 * 10.0 from getRendererInflate where the base returns 6.0.
 */
package net.caltaro.simplytents.renderer;

import net.minecraft.class_5614;
import net.caltaro.simplytents.model.LargeRoofTentModel;
import net.caltaro.simplytents.tent.block.LargeRoofTentBlockEntity;

public class LargeRoofTentRenderer
        extends BaseTentRenderer<LargeRoofTentBlockEntity> {

    public LargeRoofTentRenderer(class_5614.class_5615 ctx) {
        super(new LargeRoofTentModel());
    }

    @Override
    protected double getRendererInflate() { return 10.0; }
}
