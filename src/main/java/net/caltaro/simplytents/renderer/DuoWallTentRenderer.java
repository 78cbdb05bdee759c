/*
 * Draws duo wall tent block entities with DuoWallTentModel through BaseTentRenderer, returning 8.0
 * from getRendererInflate where the base returns 6.0.
 */
package net.caltaro.simplytents.renderer;

import net.minecraft.class_5614;
import net.caltaro.simplytents.model.DuoWallTentModel;
import net.caltaro.simplytents.tent.block.DuoWallTentBlockEntity;

public class DuoWallTentRenderer
        extends BaseTentRenderer<DuoWallTentBlockEntity> {

    public DuoWallTentRenderer(class_5614.class_5615 ctx) {
        super(new DuoWallTentModel());
    }

    @Override
    protected double getRendererInflate() { return 8.0; }
}
