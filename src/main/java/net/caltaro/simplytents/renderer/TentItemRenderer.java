/*
 * Renders the tent item through GeckoLib and restyles four named bones from a compound tag read
 * off the item stack. renderRecursively is called per bone, reads the tag each time, and branches
 * on the bone name. The fabric bone is tinted with the tent colour. The frame bone is retextured
 * with a wood block chosen in the tag. The trim bone gets a material-tinted overlay, or is hidden
 * when there is no trim. The decal bone gets a lightened tent colour and an icon picked by the
 * item's registry name. Frame, trim and decal use BaseTentRenderer.buildTilingSource with their
 * own UV scale, and every other bone renders with the arguments passed in.
 */
package net.caltaro.simplytents.renderer;

import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import net.caltaro.simplytents.model.TentItemModel;
import net.caltaro.simplytents.tent.block.TentBlockItem;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.Color;

public class TentItemRenderer extends GeoItemRenderer<TentBlockItem> {

    // Per-trim-material tint colour in 0xRRGGBB format, applied to the
    // trim texture to give it the material's hue.
    private static final Map<String, Integer> TRIM_MATERIAL_COLORS = Map.ofEntries(
            Map.entry("amethyst_shard", 0x9A5CC6),
            Map.entry("copper_ingot",   0xB4684D),
            Map.entry("diamond",        0x6EECD2),
            Map.entry("emerald",        0x11A036),
            Map.entry("gold_ingot",     0xDEB12D),
            Map.entry("iron_ingot",     0xECECEC),
            Map.entry("lapis_lazuli",   0x416E97),
            Map.entry("nether_brick",   0x442A2A),
            Map.entry("netherite_ingot", 0x625859),
            Map.entry("quartz",         0xE3D4CE),
            Map.entry("redstone",       0x971607)
    );

    /** Tiles each trim texture 8x across the bone so the grid pattern stays
     *  at a reasonable scale instead of repeating once per face. */
    private static final float TRIM_UV_SCALE  = 8.0f;

    /** Repeats the frame's wood texture 16x across the bone so wood grain
     *  appears at a fixed pixel scale instead of being stretched per-face. */
    private static final float FRAME_UV_SCALE = 16.0f;

    /** Repeats the decal items' small icons across the bone so the small
     *  pixel pattern fills each face instead of being stretched once. */
    private static final float DECAL_UV_SCALE = 2.0f;

    /** How much to lighten the fabric colour for the decal bone (0.0 = no
     *  change, 1.0 = pure white). */
    private static final float DECAL_LIGHTEN = 0.25f;

    public TentItemRenderer() {
        super(new TentItemModel());
    }

    @Override
    public void renderRecursively(class_4587 poseStack, TentBlockItem animatable, GeoBone bone,
                                  class_1921 renderType, class_4597 bufferSource,
                                  class_4588 buffer, boolean isReRender, float partialTick,
                                  int packedLight, int packedOverlay, int colour) {
        class_1799 stack = getCurrentItemStack();
        // When the stack lacks this component, an empty tag stands in, so every key check below
        // fails and each bone falls back to its default.
        class_2487 tag = stack.method_57826(class_9334.field_49628)
                ? stack.method_57824(class_9334.field_49628).method_57461()
                : new class_2487();

        String boneName = bone.getName();

        if ("fabric".equals(boneName)) {
            int tentColor = getTentColor(animatable, tag);
            // Forcing the top byte to 0xFF makes the tint opaque; for example 0x3366AA becomes
            // 0xFF3366AA.
            Color tint = new Color(0xFF000000 | tentColor);
            super.renderRecursively(poseStack, animatable, bone, renderType,
                    bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, tint.getColor());

        } else if ("frame".equals(boneName)) {
            // With no FrameBlockId in the tag, the frame uses stripped oak wood.
            String frameId = tag.method_10545("FrameBlockId")
                    ? tag.method_10558("FrameBlockId")
                    : "minecraft:stripped_oak_wood";
            class_2960 blockId = class_2960.method_60654(frameId);
            String path = blockId.method_12832();
            // The tag names the wood block, but the texture comes from the matching log-like
            // block: stripped_oak_wood becomes stripped_oak_log, crimson_hyphae becomes
            // crimson_stem, and stripped_bamboo_block becomes stripped_bamboo_stalk.
            if (path.endsWith("_wood")) path = path.replace("_wood", "_log");
            if (path.endsWith("_hyphae")) path = path.replace("_hyphae", "_stem");
            if (path.equals("stripped_bamboo_block")) path = "stripped_bamboo_stalk";
            // The block id's namespace is kept, so a block from another namespace is looked up
            // under that namespace's textures/block folder.
            class_2960 texturePath = class_2960.method_60655(
                    blockId.method_12836(),
                    "textures/block/" + path + ".png"
            );
            class_1921 frameRT = class_1921.method_23578(texturePath);
            // The buffer passed on is taken from the wrapped tiling source rather than the
            // incoming one, and the tint is plain white so the wood texture keeps its own colours.
            class_4597 tilingSource = BaseTentRenderer.buildTilingSource(bufferSource, FRAME_UV_SCALE);
            super.renderRecursively(poseStack, animatable, bone, frameRT,
                    tilingSource, tilingSource.getBuffer(frameRT), isReRender, partialTick, packedLight, packedOverlay,
                    Color.WHITE.getColor());

        } else if ("trim".equals(boneName)) {
            String trimId = tag.method_10545("TrimId") ? tag.method_10558("TrimId") : "";
            // With no TrimId, the bone is hidden and the method returns, so neither this bone nor
            // its children are drawn.
            if (trimId.isEmpty()) {
                bone.setHidden(true);
                return;
            }
            // A previous stack without a trim may have hidden this bone, so it is shown again
            // before drawing.
            bone.setHidden(false);
            // Only the part after the first colon names the texture; an id with no colon is used
            // whole.
            String trimName = trimId.contains(":") ? trimId.substring(trimId.indexOf(':') + 1) : trimId;
            boolean emissive = tag.method_10545("TrimEmissive") && tag.method_10577("TrimEmissive");
            // Emissive trims load a separate texture variant with an "_e" suffix, and they also
            // swap in the fixed light value on the next line.
            String texName = emissive ? trimName + "_e" : trimName;
            // Emissive trims render at full brightness.
            int light = emissive ? 15728880 : packedLight;
            class_2960 trimTex = class_2960.method_60655(
                    "simplytents", "textures/block/tent/trims/" + texName + ".png"
            );

            String matId = tag.method_10545("TrimMaterialId") ? tag.method_10558("TrimMaterialId") : "";
            // For example "minecraft:gold_ingot" becomes "gold_ingot", which maps to 0xDEB12D.
            String matName = matId.contains(":") ? matId.substring(matId.indexOf(':') + 1) : matId;
            // An empty or unlisted material gets white, which leaves the trim texture untinted.
            int matColor = TRIM_MATERIAL_COLORS.getOrDefault(matName, 0xFFFFFF);
            Color tint = new Color(0xFF000000 | matColor);

            class_4597 tilingSource = BaseTentRenderer.buildTilingSource(bufferSource, TRIM_UV_SCALE);
            class_1921 trimRT = class_1921.method_23580(trimTex);
            super.renderRecursively(poseStack, animatable, bone, trimRT,
                    tilingSource, tilingSource.getBuffer(trimRT), isReRender, partialTick, light, packedOverlay,
                    tint.getColor());

        } else if ("decal".equals(boneName)) {
            int tentColor = getTentColor(animatable, tag);
            // For a tent colour of 0x3366AA, lighten gives 0x668CBF: red 51+51=102, green
            // 102+38=140, blue 170+21=191.
            int lightColor = lighten(tentColor, DECAL_LIGHTEN);
            Color tint = new Color(0xFF000000 | lightColor);
            class_2960 decalTex = getDecalTexture(stack);
            class_1921 decalRT = class_1921.method_23580(decalTex);
            class_4597 tilingSource = BaseTentRenderer.buildTilingSource(bufferSource, DECAL_UV_SCALE);
            super.renderRecursively(poseStack, animatable, bone, decalRT,
                    tilingSource, tilingSource.getBuffer(decalRT), isReRender, partialTick, packedLight, packedOverlay,
                    tint.getColor());

        } else {
            // Bones without special handling render with the caller's render type, buffer and
            // colour unchanged.
            super.renderRecursively(poseStack, animatable, bone, renderType,
                    bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, colour);
        }
    }

    /**
     * A TentColor int in the tag overrides the item's base colour; fabric and decal both call
     * this, so they always follow the same colour.
     */
    private int getTentColor(TentBlockItem animatable, class_2487 tag) {
        return tag.method_10545("TentColor")
                ? tag.method_10550("TentColor")
                : animatable.getBaseColor();
    }

    /**
     * Moves each channel the given fraction of its distance toward 255, truncating toward zero.
     * Any alpha byte in the input is dropped, so callers OR 0xFF000000 back in.
     */
    private static int lighten(int color, float amount) {
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8)  & 0xFF;
        int b =  color        & 0xFF;
        r = Math.min(255, r + (int) ((255 - r) * amount));
        g = Math.min(255, g + (int) ((255 - g) * amount));
        b = Math.min(255, b + (int) ((255 - b) * amount));
        return (r << 16) | (g << 8) | b;
    }

    // Pick the decal texture by the item's registry name; items outside this
    // mod fall back to the "tent" decal.
    private class_2960 getDecalTexture(class_1799 stack) {
        // The texture file name equals the item's registry path, so each item in this mod's
        // namespace needs a matching PNG under textures/item/tentdecals.
        class_2960 registryName =
                class_7923.field_41178.method_10221(stack.method_7909());
        String name = registryName != null && "simplytents".equals(registryName.method_12836())
                ? registryName.method_12832()
                : "tent";
        return class_2960.method_60655(
                "simplytents", "textures/item/tentdecals/" + name + ".png"
        );
    }
}
