/*
 * Draws large tent block entities with LargeTentModel through BaseTentRenderer, returning 10.0
 * from getRendererInflate where the base returns 6.0.
 */
package net.caltaro.simplytents.renderer;

import net.minecraft.class_5614;
import net.caltaro.simplytents.model.LargeTentModel;
import net.caltaro.simplytents.tent.block.LargeTentBlockEntity;

public class LargeTentRenderer
        extends BaseTentRenderer<LargeTentBlockEntity> {

    public LargeTentRenderer(class_5614.class_5615 ctx) {
        super(new LargeTentModel());
    }

    @Override
    protected double getRendererInflate() { return 10.0; }
}
