/*
 * Block-entity renderer for the wall tent; it pairs WallTentBlockEntity with WallTentModel and
 * relies on BaseTentRenderer for everything else.
 */
package net.caltaro.simplytents.renderer;

import net.minecraft.class_5614;
import net.caltaro.simplytents.model.WallTentModel;
import net.caltaro.simplytents.tent.block.WallTentBlockEntity;

public class WallTentRenderer
        extends BaseTentRenderer<WallTentBlockEntity> {

    public WallTentRenderer(class_5614.class_5615 context) {
        super(new WallTentModel());
    }
}
