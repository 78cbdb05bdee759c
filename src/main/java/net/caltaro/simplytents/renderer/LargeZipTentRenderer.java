/*
 * Draws large zip tent block entities with LargeZipTentModel through BaseTentRenderer, treating
 * the door bones as fabric, showing one door bone chosen from the block state's ZipTentBlock.OPEN
 * value, and returning 10.0 from getRendererInflate.
 */
package net.caltaro.simplytents.renderer;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.caltaro.simplytents.model.LargeZipTentModel;
import net.caltaro.simplytents.tent.block.LargeZipTentBlockEntity;
import net.caltaro.simplytents.tent.block.ZipTentBlock;

import software.bernie.geckolib.cache.object.BakedGeoModel;

public class LargeZipTentRenderer
        extends BaseTentRenderer<LargeZipTentBlockEntity> {

    public LargeZipTentRenderer(class_5614.class_5615 ctx) {
        super(new LargeZipTentModel());
    }

    /**
     * Door bones count as fabric, so they take the tent colour and rain darkening instead of the
     * incoming colour.
     */
    @Override
    protected boolean isFabricBone(String name) {
        return super.isFabricBone(name)
                || "doorClosed".equals(name)
                || "doorOpen".equals(name);
    }

    @Override
    public void preRender(class_4587 poseStack, LargeZipTentBlockEntity animatable,
                          BakedGeoModel model,
                          class_4597 bufferSource,
                          class_4588 buffer,
                          boolean isReRender, float partialTick, int packedLight,
                          int packedOverlay, int color) {
        super.preRender(poseStack, animatable, model, bufferSource,
            buffer, isReRender, partialTick, packedLight, packedOverlay, color);

        // Runs after super.preRender and before bones draw; open hides doorClosed and shows
        // doorOpen, getBone's Optional skips a missing bone, and a state without OPEN leaves the
        // flags unchanged.
        if (animatable.method_11010().method_28498(ZipTentBlock.OPEN)) {
            boolean isOpen = animatable.method_11010().method_11654(
                ZipTentBlock.OPEN);
            model.getBone("doorOpen").ifPresent(b -> b.setHidden(!isOpen));
            model.getBone("doorClosed").ifPresent(b -> b.setHidden(isOpen));
        }
    }

    @Override
    protected double getRendererInflate() { return 10.0; }
}
