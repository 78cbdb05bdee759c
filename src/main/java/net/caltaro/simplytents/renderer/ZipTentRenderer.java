/*
 * Renders the zip tent with BaseTentRenderer and, before each render, shows the open or closed
 * door bone according to the block state's OPEN value. Unlike the tipi and yurt renderers, it
 * keeps the inherited set of fabric bones, so the door bones are not added to it.
 */
package net.caltaro.simplytents.renderer;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.caltaro.simplytents.model.ZipTentModel;
import net.caltaro.simplytents.tent.block.ZipTentBlock;
import net.caltaro.simplytents.tent.block.ZipTentBlockEntity;

import software.bernie.geckolib.cache.object.BakedGeoModel;

public class ZipTentRenderer
        extends BaseTentRenderer<ZipTentBlockEntity> {

    public ZipTentRenderer(class_5614.class_5615 context) {
        super(new ZipTentModel());
    }

    @Override
    public void preRender(class_4587 poseStack, ZipTentBlockEntity animatable,
                          BakedGeoModel model, class_4597 bufferSource,
                          class_4588 buffer, boolean isReRender, float partialTick,
                          int packedLight, int packedOverlay, int color) {
        // The base class's pre-render setup runs first; the door visibility set afterwards is what
        // this frame draws.
        super.preRender(poseStack, animatable, model, bufferSource, buffer,
                isReRender, partialTick, packedLight, packedOverlay, color);
        // States without OPEN leave both door bones as they were. With OPEN, exactly one of
        // doorOpen and doorClosed is hidden, so the two never show together.
        if (animatable.method_11010().method_28498(ZipTentBlock.OPEN)) {
            boolean isOpen = animatable.method_11010().method_11654(ZipTentBlock.OPEN);
            model.getBone("doorOpen").ifPresent(bone -> bone.setHidden(!isOpen));
            model.getBone("doorClosed").ifPresent(bone -> bone.setHidden(isOpen));
        }
    }
}
