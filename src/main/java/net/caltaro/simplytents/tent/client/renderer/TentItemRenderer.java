/*
 * Draws tent items with GeckoLib by splitting the model into four bone groups, fabric, frame, trim
 * and decal, each with its own texture, render type and tint. addRenderData runs for each item
 * render. It reads the stack's custom tag, the item's block and its registry id, and stores the
 * results as DataTickets on the render state. The layer callbacks then read only those tickets.
 * Each value has a fallback, so a stack with no tag still renders.
 */
package net.caltaro.simplytents.tent.client.renderer;

import java.util.Map;

import net.minecraft.class_12249;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import net.caltaro.simplytents.tent.block.CanvasWallBlock;
import net.caltaro.simplytents.tent.block.MyGeoBlock;
import net.caltaro.simplytents.tent.block.TentBlockItem;
import net.caltaro.simplytents.tent.client.model.TentItemModel;

import org.jspecify.annotations.Nullable;

import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class TentItemRenderer extends GeoItemRenderer<TentBlockItem> {

    /**
     * Keys for the per-stack values that addRenderData writes into the render state and the layer
     * callbacks read back.
     */
    private static final DataTicket<Integer> COLOR = DataTicket.create("simplytents_item_color", Integer.class);
    private static final DataTicket<class_2960> FRAME_BLOCK = DataTicket.create("simplytents_item_frame_id", class_2960.class);
    private static final DataTicket<String> TRIM_ID = DataTicket.create("simplytents_item_trim_id", String.class);
    private static final DataTicket<String> TRIM_MATERIAL = DataTicket.create("simplytents_item_trim_mat", String.class);
    private static final DataTicket<class_2960> DECAL = DataTicket.create("simplytents_item_decal", class_2960.class);

    // Map simple material names (like "amethyst_shard") to their trim tint colors
    private static final Map<String, Integer> TRIM_MATERIAL_COLORS = Map.ofEntries(
        Map.entry("amethyst_shard",    0x9A5CC6),
        Map.entry("copper_ingot",      0xB4684D),
        Map.entry("diamond",           0x6EECD2),
        Map.entry("emerald",           0x11A036),
        Map.entry("gold_ingot",        0xDEB12D),
        Map.entry("iron_ingot",        0xECECEC),
        Map.entry("lapis_lazuli",      0x416E97),
        Map.entry("nether_brick",      0x442A2A),
        Map.entry("netherite_ingot",   0x625859),
        Map.entry("quartz",            0xE3DACE),
        Map.entry("redstone",          0x971607)
    );

    // How strongly decal colors lighten toward white (0.0 = no change, 1.0 = pure white)
    private static final float DECAL_LIGHTEN_AMOUNT = 0.25f;

    /**
     * Registers the layers in the order fabric, frame, trim, decal, and gives each one the name of
     * the bone group it draws.
     */
    public TentItemRenderer() {
        super(new TentItemModel());

        // FABRIC layer: tinted with the tent color
        withRenderLayer(new RecursiveBoneRenderLayer<>(this, "fabric") {
            @Override
            protected class_2960 getTexture(GeoRenderState renderState) {
                // Items always use the main model texture
                return TentItemRenderer.this.getTextureLocation(renderState);
            }

            @Override
            protected class_1921 getRenderType(GeoRenderState renderState, class_2960 texture) {
                return class_12249.method_75994(texture);
            }

            @Override
            protected int getColor(GeoRenderState renderState) {
                Integer c = renderState.getGeckolibData(COLOR);
                // A missing color gives opaque white, meaning no tint. Otherwise the alpha byte is
                // forced to full, so 0x3355AA becomes 0xFF3355AA.
                return (c != null) ? (0xFF000000 | c) : 0xFFFFFFFF;
            }
        });

        // FRAME layer: textured from the frame block
        withRenderLayer(new RecursiveBoneRenderLayer<>(this, "frame") {
            @Override
            protected class_2960 getTexture(GeoRenderState renderState) {
                class_2960 blockId = renderState.getGeckolibData(FRAME_BLOCK);
                // Fallback for a render state that carries no frame id.
                if (blockId == null) return class_2960.method_60655("minecraft", "textures/block/oak_log.png");
                
                // The block name is turned into a texture name. For example, the default frame
                // "stripped_oak_wood" becomes "stripped_oak_log" and resolves to
                // textures/block/stripped_oak_log.png in the minecraft namespace.
                String path = blockId.method_12832();
                // Wood blocks use the matching log texture
                if (path.endsWith("_wood")) path = path.replace("_wood", "_log");
                // This is checked after the _wood rule. Each rule replaces every occurrence of the
                // suffix text, not just the one at the end.
                if (path.endsWith("_hyphae")) path = path.replace("_hyphae", "_stem");
                // Stripped bamboo block maps to the stripped_bamboo_stalk texture name
                if (path.equals("stripped_bamboo_block")) path = "stripped_bamboo_stalk";
                
                // Keeps the block's own namespace, so frame blocks from other mods look up
                // textures under that namespace.
                return class_2960.method_60655(blockId.method_12836(), "textures/block/" + path + ".png");
            }

            @Override
            protected class_1921 getRenderType(GeoRenderState renderState, class_2960 texture) {
                return class_12249.method_75994(texture);
            }

            @Override
            protected int getColor(GeoRenderState renderState) { return 0xFFFFFFFF; }
        });

        // TRIM layer: only rendered when a trim is set, tinted by the trim material
        withRenderLayer(new RecursiveBoneRenderLayer<>(this, "trim") {
            @Override
            protected class_2960 getTexture(GeoRenderState renderState) {
                String trimId = renderState.getGeckolibData(TRIM_ID);
                // An empty or missing trim falls back to the main texture, and getRenderType below
                // returns null for the same case.
                if (trimId == null || trimId.isEmpty()) {
                    return TentItemRenderer.this.getTextureLocation(renderState);
                }
                // Drops any namespace prefix, so "mod:coast" and "coast" both load
                // textures/block/tent/trims/coast.png from simplytents.
                String trimName = trimId.contains(":") ? trimId.substring(trimId.indexOf(':') + 1) : trimId;
                return class_2960.method_60655("simplytents",
                        "textures/block/tent/trims/" + trimName + ".png");
            }

            @Override
            protected class_1921 getRenderType(GeoRenderState renderState, class_2960 texture) {
                String trimId = renderState.getGeckolibData(TRIM_ID);
                if (trimId == null || trimId.isEmpty()) return null;
                // Trim uses the same render type factory as the decal layer, not the one used by
                // the fabric and frame layers.
                return class_12249.method_76000(texture);
            }

            @Override
            protected int getColor(GeoRenderState renderState) {
                String matId = renderState.getGeckolibData(TRIM_MATERIAL);
                // With no material the trim texture is left untinted.
                if (matId == null || matId.isEmpty()) return 0xFFFFFFFF;
                String matName = matId.contains(":") ? matId.substring(matId.indexOf(':') + 1) : matId;
                // The namespace is dropped before the lookup, so "minecraft:diamond" yields
                // 0x6EECD2. Names missing from the table fall back to white.
                int matColor = TRIM_MATERIAL_COLORS.getOrDefault(matName, 0xFFFFFF);
                return 0xFF000000 | matColor;
            }
        });

        // DECAL layer: per-item decal texture tinted with a lightened tent color
        withRenderLayer(new RecursiveBoneRenderLayer<>(this, "decal") {
            @Override
            protected class_2960 getTexture(GeoRenderState renderState) {
                class_2960 decal = renderState.getGeckolibData(DECAL);
                // addRenderData always sets a decal id, so this fallback covers only a render
                // state without one.
                return (decal != null) ? decal
                        : class_2960.method_60655("simplytents", "textures/item/tentdecals/tent.png");
            }

            @Override
            protected class_1921 getRenderType(GeoRenderState renderState, class_2960 texture) {
                return class_12249.method_76000(texture);
            }

            @Override
            protected int getColor(GeoRenderState renderState) {
                Integer c = renderState.getGeckolibData(COLOR);
                // Decals are drawn on top of the tent color: lighten the tint so they read
                // against the tent surface.
                int base = (c != null) ? c : 0xA9745B;
                return 0xFF000000 | lighten(base, DECAL_LIGHTEN_AMOUNT);
            }
        });
    }

    @Override
    public void addRenderData(TentBlockItem animatable, GeoItemRenderer.@Nullable RenderData relatedObject, GeoRenderState renderState, float partialTick) {
        super.addRenderData(animatable, relatedObject, renderState, partialTick);
        
        // When relatedObject is null, the constant class_1799.field_8037 is read as the stack.
        class_1799 stack = (relatedObject != null) ? relatedObject.itemStack() : class_1799.field_8037;
        // A stack without the field_49628 component gets a new empty tag, so each lookup below
        // takes its default.
        class_2487 tag = stack.method_57826(class_9334.field_49628) ? stack.method_58694(class_9334.field_49628).method_57461() : new class_2487();
        
        // Fallback tint, replaced by the block's base color when the item's block is a MyGeoBlock
        // or CanvasWallBlock. A TentColor in the tag overrides both.
        int defaultColor = 0xA9745B;
        if (animatable.method_7711() instanceof MyGeoBlock geo) {
            defaultColor = geo.getBaseColor();
        } else if (animatable.method_7711() instanceof CanvasWallBlock cw) {
            defaultColor = cw.getBaseColor();
        }

        renderState.addGeckolibData(COLOR, tag.method_10550("TentColor").orElse(defaultColor));
        
        // Falls back to stripped oak wood both when the key is absent and when method_10558 gives
        // an empty result for it.
        String frameIdStr = tag.method_10545("FrameBlockId") ? tag.method_10558("FrameBlockId").orElse("minecraft:stripped_oak_wood") : "minecraft:stripped_oak_wood";
        renderState.addGeckolibData(FRAME_BLOCK, class_2960.method_60654(frameIdStr));
        
        // Empty strings, not nulls, mark "no trim" and "no material", and the trim layer checks
        // for both.
        renderState.addGeckolibData(TRIM_ID,       tag.method_10558("TrimId").orElse(""));
        renderState.addGeckolibData(TRIM_MATERIAL, tag.method_10558("TrimMaterialId").orElse(""));
        
        // Decal texture is named after the item's registry path; items outside simplytents use the tent decal.
        class_2960 itemId = class_7923.field_41178.method_10221(animatable);
        // For example, an item registered as simplytents:<path> uses
        // textures/item/tentdecals/<path>.png.
        String name = (itemId != null && "simplytents".equals(itemId.method_12836()))
                ? itemId.method_12832() : "tent";
        renderState.addGeckolibData(DECAL, class_2960.method_60655("simplytents",
                "textures/item/tentdecals/" + name + ".png"));
    }

    /**
     * Makes the model opaque by returning white at full alpha.
     */
    @Override
    public int getRenderColor(TentBlockItem animatable, GeoItemRenderer.@Nullable RenderData relatedObject, float partialTick) {
        // Ignores the stack. The per-stack tints are applied by the layers' getColor methods
        // instead.
        return 0xFFFFFFFF;
    }

    /** Lightens {@code base} toward white by {@code amount} (0.0–1.0). */
    private static int lighten(int base, float amount) {
        // Unpacks only the low 24 bits as RGB. Any alpha in base is discarded and the result has
        // zero alpha, so callers OR in 0xFF000000.
        int r = (base >> 16) & 0xFF;
        int g = (base >> 8) & 0xFF;
        int b = base & 0xFF;
        // Each channel moves the given fraction of its distance to 255, truncated. For 0xA9745B
        // and 0.25, red goes from 169 to 190, green from 116 to 150 and blue from 91 to 132,
        // giving 0xBE9684. Math.min only matters when amount exceeds 1.
        r = Math.min(255, r + (int) ((255 - r) * amount));
        g = Math.min(255, g + (int) ((255 - g) * amount));
        b = Math.min(255, b + (int) ((255 - b) * amount));
        return (r << 16) | (g << 8) | b;
    }
}
