/*
 * Supplies GeckoLib with the large zip tent's geometry, texture and animation files. It also
 * switches door bones each frame so the drawn door follows the block's OPEN property.
 */
package net.caltaro.simplytents.model;

import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.LargeZipTentBlockEntity;
import net.caltaro.simplytents.tent.block.ZipTentBlock;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

public class LargeZipTentModel extends GeoModel<LargeZipTentBlockEntity> {
    @Override
    public class_2960 getModelResource(LargeZipTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "geo/block/large_zip_tent.geo.json");
    }

    @Override
    public class_2960 getTextureResource(LargeZipTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "textures/block/tent/zip_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(LargeZipTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "animations/tent.animation.json");
    }

    /**
     * After the normal animation pass, reads OPEN from the current block state and shows exactly
     * one of the doorClosed and doorOpen bones.
     */
    @Override
    public void setCustomAnimations(LargeZipTentBlockEntity animatable, long instanceId, AnimationState<LargeZipTentBlockEntity> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);
        GeoBone doorClosed = getAnimationProcessor().getBone("doorClosed");
        GeoBone doorOpen = getAnimationProcessor().getBone("doorOpen");

        // With no world attached, the block state is not read and both bones keep whatever
        // visibility they already had.
        if (animatable.method_10997() != null) {
            class_2680 state = animatable.method_11010();
            // The property check avoids the exception that reading a missing property from a block
            // state would throw.
            if (state.method_28498(ZipTentBlock.OPEN)) {
                boolean isOpen = state.method_11654(ZipTentBlock.OPEN);

                // A bone lookup gives null when the geometry has no bone by that name. For
                // example, isOpen true hides doorClosed and shows doorOpen.
                if (doorClosed != null) {
                    doorClosed.setHidden(isOpen);
                }
                if (doorOpen != null) {
                    doorOpen.setHidden(!isOpen);
                }
            }
        }
    }
}
