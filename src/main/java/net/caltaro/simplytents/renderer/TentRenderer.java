/*
 * Block-entity renderer for the basic tent; it pairs TentBlockEntity with TentModel and takes all
 * other rendering behaviour from BaseTentRenderer.
 */
package net.caltaro.simplytents.renderer;

import net.minecraft.class_5614;
import net.caltaro.simplytents.model.TentModel;
import net.caltaro.simplytents.tent.block.TentBlockEntity;

public class TentRenderer
        extends BaseTentRenderer<TentBlockEntity> {

    public TentRenderer(class_5614.class_5615 context) {
        super(new TentModel());
    }
}
