/*
 * Shared GeckoLib block renderer for tent block entities: a subclass passes a model and a ticket
 * prefix, and the constructor builds five DataTickets named from that prefix and registers three
 * RecursiveBoneRenderLayer layers, for fabric, frame and trim. addRenderData copies the block
 * entity's color, frame block id, trim id, trim material and emissive flag into the render state
 * under those tickets, and the layers read them back to pick textures and tint colors.
 * preRenderPass and getRenderBoundingBox both apply the same downward offset from
 * getCoreDropDistance, so the drawn model and its bounds stay in line.
 */
package net.caltaro.simplytents.tent.client.renderer;

import java.util.Map;

import net.minecraft.class_11659;
import net.minecraft.class_11954;
import net.minecraft.class_12249;
import net.minecraft.class_1921;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.TentBlockEntity;

import org.jspecify.annotations.Nullable;

import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.base.RenderPassInfo;

public abstract class BaseTentRenderer<T extends TentBlockEntity, R extends class_11954 & GeoRenderState> extends GeoBlockRenderer<T, R> {

    /**
     * Tint per trim material, keyed by the part after the first colon, as 24-bit RGB with no
     * alpha; the trim layer ORs in full alpha and uses 0xFFFFFF for names not listed here.
     */
    private static final Map<String, Integer> TRIM_MATERIAL_COLORS = Map.ofEntries(
            Map.entry("amethyst_shard", 0x9A5CC6),
            Map.entry("copper_ingot", 0xB4684D),
            Map.entry("diamond", 0x6EECD2),
            Map.entry("emerald", 0x11A036),
            Map.entry("gold_ingot", 0xDEB12D),
            Map.entry("iron_ingot", 0xECECEC),
            Map.entry("lapis_lazuli", 0x416E97),
            Map.entry("nether_brick", 0x442A2A),
            Map.entry("netherite_ingot", 0x625859),
            Map.entry("quartz", 0xE3DACE),
            Map.entry("redstone", 0x971607)
    );

    /**
     * Tickets are instance fields built from the subclass's prefix, so each tent renderer stores
     * its data under its own names, e.g. prefix "simplytents_duotent" gives
     * "simplytents_duotent_color".
     */
    protected final DataTicket<Integer> fabricColorTicket;
    protected final DataTicket<class_2960> frameBlockTicket;
    protected final DataTicket<String> trimIdTicket;
    protected final DataTicket<String> trimMaterialTicket;
    protected final DataTicket<Boolean> trimEmissiveTicket;

    protected BaseTentRenderer(GeoModel<T> model, String ticketPrefix) {
        super(model);

        this.fabricColorTicket = DataTicket.create(ticketPrefix + "_color", Integer.class);
        this.frameBlockTicket = DataTicket.create(ticketPrefix + "_frame_id", class_2960.class);
        this.trimIdTicket = DataTicket.create(ticketPrefix + "_trim_id", String.class);
        this.trimMaterialTicket = DataTicket.create(ticketPrefix + "_trim_material", String.class);
        this.trimEmissiveTicket = DataTicket.create(ticketPrefix + "_trim_emissive", Boolean.class);

        // Fabric layer: draws with the model's own texture, tinted with the block entity's color.
        withRenderLayer(new RecursiveBoneRenderLayer<T, Void, R>(this, "fabric") {
            @Override
            protected class_2960 getTexture(R renderState) {
                return BaseTentRenderer.this.getTextureLocation(renderState);
            }

            @Override
            protected class_1921 getRenderType(R renderState, class_2960 texture) {
                return class_12249.method_75994(texture);
            }

            @Override
            protected int getColor(R renderState) {
                Integer c = renderState.getGeckolibData(fabricColorTicket);
                // Forces full alpha onto the stored RGB, e.g. 0x3366CC becomes 0xFF3366CC; with no
                // color stored the tint is opaque white, 0xFFFFFFFF.
                return c != null ? 0xFF000000 | c : 0xFFFFFFFF;
            }
        });

        // Frame layer: draws the frame with the texture of the block stored as the frame,
        // untinted.
        withRenderLayer(new RecursiveBoneRenderLayer<T, Void, R>(this, "frame") {
            @Override
            protected class_2960 getTexture(R renderState) {
                class_2960 blockId = renderState.getGeckolibData(frameBlockTicket);
                
                // With no frame block id in the render state, falls back to the minecraft oak_log
                // texture.
                if (blockId == null) {
                    return class_2960.method_60655("minecraft", "textures/block/oak_log.png");
                }

                // Only this second part of the id is rewritten; the first part is reused unchanged
                // when building the result.
                String path = blockId.method_12832();
                
                // Wood blocks reuse the texture of their log, hyphae that of their stem
                if (path.endsWith("_wood")) {
                    // String.replace swaps every occurrence, e.g. "stripped_birch_wood" becomes
                    // "stripped_birch_log", giving textures/block/stripped_birch_log.png under the
                    // block id's own first part.
                    path = path.replace("_wood", "_log");
                }
                if (path.endsWith("_hyphae")) {
                    path = path.replace("_hyphae", "_stem");
                }
                // This block needs its own mapping because its name ends in neither suffix handled
                // above.
                if (path.equals("stripped_bamboo_block")) {
                    path = "stripped_bamboo_stalk";
                }

                return class_2960.method_60655(blockId.method_12836(), "textures/block/" + path + ".png");
            }

            @Override
            protected class_1921 getRenderType(R renderState, class_2960 texture) {
                return class_12249.method_75994(texture);
            }

            @Override
            protected int getColor(R renderState) {
                // Frame textures are drawn with opaque white, whatever block is used.
                return 0xFFFFFFFF;
            }
        });

        // Trim layer: picks a trim pattern texture from the trim id and tints it with the trim
        // material's color.
        withRenderLayer(new RecursiveBoneRenderLayer<T, Void, R>(this, "trim") {
            @Override
            protected class_2960 getTexture(R renderState) {
                String trimId = renderState.getGeckolibData(trimIdTicket);
                // With no trim set, returns the model's own texture instead of building a trims
                // path; getRenderType below makes the same check.
                if (trimId == null || trimId.isEmpty()) return BaseTentRenderer.this.getTextureLocation(renderState);
                
                // Drops everything up to the first colon, e.g. "minecraft:coast" gives "coast"; an
                // id without a colon is used whole.
                String trimName = trimId.contains(":") ? trimId.substring(trimId.indexOf(':') + 1) : trimId;
                
                Boolean emissive = renderState.getGeckolibData(trimEmissiveTicket);
                // Boolean.TRUE.equals treats a missing emissive flag as false; when true the name
                // gains "_e", so "coast" maps to textures/block/tent/trims/coast_e.png under
                // simplytents.
                String texName = Boolean.TRUE.equals(emissive) ? (trimName + "_e") : trimName;

                return class_2960.method_60655("simplytents", "textures/block/tent/trims/" + texName + ".png");
            }

            @Override
            protected class_1921 getRenderType(R renderState, class_2960 texture) {
                String trimId = renderState.getGeckolibData(trimIdTicket);
                // Returns null when there is no trim, matching the fallback in getTexture.
                if (trimId == null || trimId.isEmpty()) return null;
                
                // Uses method_76000 here, not the method_75994 used by the fabric and frame
                // layers.
                return class_12249.method_76000(texture);
            }

            @Override
            protected int getColor(R renderState) {
                String matId = renderState.getGeckolibData(trimMaterialTicket);
                // No material means opaque white.
                if (matId == null || matId.isEmpty()) return 0xFFFFFFFF;
                
                String matName = matId.contains(":") ? matId.substring(matId.indexOf(':') + 1) : matId;
                // E.g. "minecraft:gold_ingot" becomes "gold_ingot", looks up 0xDEB12D and returns
                // 0xFFDEB12D; a material not in the map gives 0xFFFFFFFF.
                int matColor = TRIM_MATERIAL_COLORS.getOrDefault(matName, 0xFFFFFF);
                
                return 0xFF000000 | matColor;
            }
        });
    }

    @Override
    public void addRenderData(T animatable, @Nullable Void relatedObject, R renderState, float partialTick) {
        // Runs the parent's data collection first, then adds the five tent values under this
        // renderer's own tickets, the same ones the layers above look up.
        super.addRenderData(animatable, relatedObject, renderState, partialTick);
        renderState.addGeckolibData(fabricColorTicket, animatable.getColor());
        renderState.addGeckolibData(frameBlockTicket, animatable.getFrameBlockId());
        renderState.addGeckolibData(trimIdTicket, animatable.getTrimId());
        renderState.addGeckolibData(trimMaterialTicket, animatable.getTrimMaterialId());
        renderState.addGeckolibData(trimEmissiveTicket, animatable.isTrimEmissive());
    }

    @Override
    public int getRenderColor(T animatable, @Nullable Void relatedObject, float partialTick) {
        // -1 is 0xFFFFFFFF, opaque white for the whole model; per-part tints come from the layers'
        // getColor instead.
        return -1;
    }

    /**
     * How far the model and its bounds are shifted down; subclasses may override it, as
     * CanvasWallRenderer does with 0.0.
     */
    protected double getCoreDropDistance() { return 3.0; }

    @Override
    public void preRenderPass(RenderPassInfo<R> renderPassInfo, class_11659 renderTasks) {
        super.preRenderPass(renderPassInfo, renderTasks);
        // Applied after the parent's pass setup, offsetting the pose stack by (0, -3.0, 0) with
        // the default distance.
        renderPassInfo.poseStack().method_22904(0.0, -getCoreDropDistance(), 0.0);
    }

    public class_238 getRenderBoundingBox(T blockEntity) {
        // Starts from a box at the block position, moves it by the same (0,
        // -getCoreDropDistance(), 0) offset as preRenderPass, then passes 2.0 to method_1014; with
        // the default 3.0 the box sits three units lower.
        return new class_238(blockEntity.method_11016()).method_1012(0.0, -getCoreDropDistance(), 0.0).method_1014(2.0);
    }
}
