/*
 * Renders the zip tent block entity by handing BaseTentRenderer a new ZipTentModel and the key
 * "simplytents_ziptent", with no overrides of its own.
 */
package net.caltaro.simplytents.tent.client.renderer;

import net.minecraft.class_11954;
import net.minecraft.class_5614;
import net.caltaro.simplytents.tent.block.ZipTentBlockEntity;
import net.caltaro.simplytents.tent.client.model.ZipTentModel;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public class ZipTentRenderer<R extends class_11954 & GeoRenderState>
        extends BaseTentRenderer<ZipTentBlockEntity, R> {

    public ZipTentRenderer(class_5614.class_5615 ctx) {
        super(new ZipTentModel(), "simplytents_ziptent");
    }
}
