/*
 * Block entity of the zip canvas wall base: it keeps the TentBlockEntity color and plays a
 * GeckoLib open or close animation. Its single controller reads the block state at its own
 * position each time it runs and picks the animation from the OPEN property. Toggling the block
 * therefore needs no extra call into this class.
 */
package net.caltaro.simplytents.tent.block;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.caltaro.simplytents.block.ModBlockEntities;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Block entity for the Zip Canvas Wall.
 *
 * Extends {@link TentBlockEntity} for the {@code TentColor} color system and
 * implements {@link GeoBlockEntity} to drive the zip-open/close GeckoLib animation
 * on the base block. The two dummy blocks above are invisible.
 */
public class ZipCanvasWallBlockEntity extends TentBlockEntity
        implements GeoBlockEntity {

    // -------------------------------------------------------------------------
    // Animation constants
    // -------------------------------------------------------------------------

    private static final RawAnimation ANIM_OPEN  =
            RawAnimation.begin().thenPlay("animation.zip_canvas_wall.open");
    /**
     * Both animations are built with thenPlay rather than a loop, and the names must match those
     * in the model's animation data.
     */
    private static final RawAnimation ANIM_CLOSE =
            RawAnimation.begin().thenPlay("animation.zip_canvas_wall.close");

    /**
     * A per-instance cache in which GeckoLib keeps the animation state for this block entity.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // -------------------------------------------------------------------------

    public ZipCanvasWallBlockEntity(class_2338 pos, class_2680 state) {
        // Binds the zip canvas wall block entity type from ModBlockEntities.
        super(ModBlockEntities.ZIP_CANVAS_WALL_BE, pos, state);
    }

    // -------------------------------------------------------------------------
    // GeoBlockEntity — controller
    // -------------------------------------------------------------------------

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A transition length of 0 switches between the open and close animations without
        // blending.
        controllers.add(new AnimationController<>(this, "zip_wall_controller", 0,
                this::handleAnimation));
    }

    private PlayState handleAnimation(AnimationState<ZipCanvasWallBlockEntity> animState) {
        // The wall counts as closed when no world is attached, or when the state at this position
        // has no OPEN property, for example after the block was replaced.
        boolean isOpen = false;
        if (this.field_11863 != null) {
            class_2680 blockState = this.field_11863.method_8320(this.field_11867);
            if (blockState.method_28498(ZipCanvasWallBlock.OPEN))
                isOpen = blockState.method_11654(ZipCanvasWallBlock.OPEN);
        }

        // The animation is chosen again on every call, so it follows whatever OPEN value the block
        // state currently holds.
        animState.getController().setAnimation(isOpen ? ANIM_OPEN : ANIM_CLOSE);
        // CONTINUE keeps the controller running in both the open and closed states.
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
