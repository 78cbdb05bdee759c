/*
 * Supplies GeckoLib with the duo zip tent's geometry, texture and animation files. It also
 * switches door bones each frame so the drawn door matches the block's OPEN property.
 */
package net.caltaro.simplytents.model;

import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.DuoZipTentBlockEntity;
import net.caltaro.simplytents.tent.block.ZipTentBlock;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

public class DuoZipTentModel extends GeoModel<DuoZipTentBlockEntity> {
    @Override
    public class_2960 getModelResource(DuoZipTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "geo/block/duo_zip_tent.geo.json");
    }

    @Override
    public class_2960 getTextureResource(DuoZipTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "textures/block/tent/zip_tent.png");
    }

    @Override
    public class_2960 getAnimationResource(DuoZipTentBlockEntity animatable) {
        return class_2960.method_60655("simplytents", "animations/tent.animation.json");
    }

    /**
     * After the normal animation pass, reads OPEN from the current block state and shows exactly
     * one of the doorClosed and doorOpen bones.
     */
    @Override
    public void setCustomAnimations(DuoZipTentBlockEntity animatable, long instanceId, AnimationState<DuoZipTentBlockEntity> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);
        GeoBone doorClosed = getAnimationProcessor().getBone("doorClosed");
        GeoBone doorOpen = getAnimationProcessor().getBone("doorOpen");

        // When the block entity has no world, the block state is not read and both bones keep
        // whatever visibility they already had.
        if (animatable.method_10997() != null) {
            class_2680 state = animatable.method_11010();
            // Skips blocks whose state lacks ZipTentBlock.OPEN, because reading a missing property
            // from a block state throws.
            if (state.method_28498(ZipTentBlock.OPEN)) {
                boolean isOpen = state.method_11654(ZipTentBlock.OPEN);

                // A bone lookup gives null if the geometry has no bone of that name. When isOpen
                // is true, doorClosed is hidden and doorOpen is shown, and the reverse when it is
                // false.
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
