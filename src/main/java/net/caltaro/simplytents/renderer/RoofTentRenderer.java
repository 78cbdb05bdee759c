/*
 * Draws roof tent block entities with RoofTentModel through BaseTentRenderer, leaving every base
 * hook at its default.
 */
package net.caltaro.simplytents.renderer;

import net.minecraft.class_5614;
import net.caltaro.simplytents.model.RoofTentModel;
import net.caltaro.simplytents.tent.block.RoofTentBlockEntity;

public class RoofTentRenderer
        extends BaseTentRenderer<RoofTentBlockEntity> {

    public RoofTentRenderer(class_5614.class_5615 ctx) {
        super(new RoofTentModel());
    }
}
