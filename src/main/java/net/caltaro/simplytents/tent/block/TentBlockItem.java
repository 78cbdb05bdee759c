/*
 * Item form of a tent block that refuses placement when the tent's footprint is blocked, renders
 * through GeckoLib, and shows a color swatch in its tooltip. Placement targets the block beside
 * the clicked face and asks the block itself whether both the tent space and any stored wall space
 * are clear for the facing it would use. Only then does it defer to normal block item placement.
 * The tooltip color starts from a base color fixed at construction, and a stack can override it
 * with a "TentColor" integer in its data component.
 */
package net.caltaro.simplytents.tent.block;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_756;
import net.minecraft.class_9334;
import net.caltaro.simplytents.renderer.TentItemRenderer;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TentBlockItem extends class_1747 implements GeoItem {
    /**
     * Fallback tooltip color, fixed per item instance and overridden per stack only by a stored
     * TentColor value.
     */
    private final int baseColor;
    /**
     * GeckoLib animation state for this item, created once from this instance and handed out by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /** Uses the given color as the item's base color. */
    public TentBlockItem(class_2248 block, class_1792.class_1793 props, int baseColor) {
        super(block, props);
        this.baseColor = baseColor;
    }

    /** Takes the color from the tent block, or white if the block isn't a tent. */
    public TentBlockItem(class_2248 block, class_1792.class_1793 props) {
        super(block, props);
        // White is the default, so a non-tent block still gets a valid color and shows #FFFFFF in
        // the tooltip.
        int derived = 0xFFFFFF;
        if (block instanceof TentBlockBase tent) {
            derived = tent.getBaseColor();
        }
        this.baseColor = derived;
    }

    public int getBaseColor() { return baseColor; }

    // -------------------------------------------------------------------------
    // Placement validation — check for space before placing the tent
    // -------------------------------------------------------------------------

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        class_1657 player = context.method_8036();

        // The space checks run at the block adjacent to the clicked face, not at the clicked block
        // itself.
        class_2338 origin = context.method_8037().method_10093(context.method_8038());

        // Canvas wall blocks skip the space check entirely. For other MyGeoBlock items, placement
        // is refused if either check fails, and each check recomputes the facing from the same
        // player.
        if (method_7711() instanceof MyGeoBlock tentBlock
                && !(method_7711() instanceof CanvasWallBlock)
                && !(method_7711() instanceof ZipCanvasWallBlock)
                && !(tentBlock.isTentSpaceClear(level, origin, tentBlock.getPlacementFacing(player))
                        && tentBlock.isStoredWallSpaceClear(level, origin, tentBlock.getPlacementFacing(player), context.method_8041()))) {
            // The message is sent only on the server side and only when a player exists, but
            // placement is refused on both sides.
            if (player != null && !level.field_9236)
                player.method_7353(class_2561.method_43470("Not enough space to place this tent!"), true);
            return class_1269.field_5814;
        }

        return super.method_7884(context);
    }

    // -------------------------------------------------------------------------
    // GeoItem — inventory rendering
    // -------------------------------------------------------------------------

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoRenderProvider() {
            private TentItemRenderer renderer;

            @Override
            public class_756 getGeoItemRenderer() {
                // The renderer is built lazily on the first request and reused for later calls
                // from this provider.
                if (renderer == null) {
                    renderer = new TentItemRenderer();
                }
                return renderer;
            }
        });
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * No animation controllers are registered, so this class drives no item animations.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    // -------------------------------------------------------------------------
    // Tooltip
    // -------------------------------------------------------------------------

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1792.class_9635 context,
                            List<class_2561> tooltip, class_1836 flag) {
        super.method_7851(stack, context, tooltip, flag);

        int displayColor = baseColor;
        // A TentColor int stored in the stack's data component takes precedence over baseColor. A
        // stack without the component or the key keeps baseColor.
        if (stack.method_57826(class_9334.field_49628)) {
            class_2487 tag = stack.method_57824(class_9334.field_49628).method_57461();
            if (tag.method_10545("TentColor")) {
                displayColor = tag.method_10550("TentColor");
            }
        }

        // Masking keeps only the low 24 bits, so 0x12ABCDEF formats as #ABCDEF and negative ints
        // still give six hex digits.
        String hex = String.format("#%06X", 0xFFFFFF & displayColor);

        // Colored block swatch
        class_2561 colorBox = class_2561.method_43470("\u2588")
                .method_10862(class_2583.field_24360.method_36139(displayColor));

        // Label with the hex value
        class_2561 text = class_2561.method_43470(" Tent Color: " + hex);

        // Combine them
        tooltip.add(colorBox.method_27661().method_10852(text));
    }
}
