/*
 * Supplies GeckoLib with the tipi tent's geometry, texture and animation files. It also toggles
 * door bones each frame from the OPEN property of the block state.
 */
package net.caltaro.simplytents.model;

import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.TipiTentBlockEntity;
import net.caltaro.simplytents.tent.block.ZipTentBlock;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

/**
 * Shares tipi_tent.png and tent.animation.json with the small tipi model.
 */
public class TipiTentModel extends GeoModel<TipiTentBlockEntity> {
    @Override
    public class_2960 getModelResource(TipiTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "geo/block/tipi_tent.geo.json");
    }

    @Override
    public class_2960 getTextureResource(TipiTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "textures/block/tent/tipi_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(TipiTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "animations/tent.animation.json");
    }

    @Override
    public void setCustomAnimations(TipiTentBlockEntity animatable, long instanceId, AnimationState<TipiTentBlockEntity> animationState) {
        // The base pass runs first, and the visibility set below then decides which door is drawn
        // for this frame.
        super.setCustomAnimations(animatable, instanceId, animationState);

        // 1. Grab the two bones
        GeoBone doorClosed = this.getAnimationProcessor().getBone("doorClosed");
        // Either lookup gives null when the geometry lacks a bone of that name, and the null
        // checks below allow that case.
        GeoBone doorOpen = this.getAnimationProcessor().getBone("doorOpen");

        // 2. Check if the block is open or closed!
        if (animatable.method_10997() != null) {
            // With no world attached the state is not read, and the bones keep the visibility they
            // last had.
            class_2680 state = animatable.method_11010();
            // Reads ZipTentBlock.OPEN. If the tipi block's state does not carry that property, the
            // branch is skipped and the bones are left unchanged.
            if (state.method_28498(ZipTentBlock.OPEN)) {
                boolean isOpen = state.method_11654(ZipTentBlock.OPEN);

                // 3. Show the correct bone, Hide the wrong one!
                if (doorClosed != null) {
                    // With isOpen true, doorClosed is hidden and doorOpen shown, and the reverse
                    // when false, so exactly one door is drawn.
                    doorClosed.setHidden(isOpen);
                }
                if (doorOpen != null) {
                    doorOpen.setHidden(!isOpen);
                }
            }
        }
    }
}
