/*
 * Draws large wall tent block entities with LargeWallTentModel through BaseTentRenderer, returning
 * 10.0 from getRendererInflate where the base returns 6.0.
 */
package net.caltaro.simplytents.renderer;

import net.minecraft.class_5614;
import net.caltaro.simplytents.model.LargeWallTentModel;
import net.caltaro.simplytents.tent.block.LargeWallTentBlockEntity;

public class LargeWallTentRenderer
        extends BaseTentRenderer<LargeWallTentBlockEntity> {

    public LargeWallTentRenderer(class_5614.class_5615 ctx) {
        super(new LargeWallTentModel());
    }

    @Override
    protected double getRendererInflate() { return 10.0; }
}
