/*
 * Adds extra tooltip lines to this mod's tent and canvas wall items on the client. A single
 * callback, added by register(), filters items by registry id and then builds lines in a fixed
 * order: an optional translated description, a frame block line and a trim line for tents, and a
 * contents summary that counts stored blocks and entities. The frame block starts from a default
 * and is replaced by a valid id stored in the stack's custom data compound, which the later
 * sections read again.
 */
package net.caltaro.simplytents.event;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_1747;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import net.caltaro.simplytents.tent.block.CanvasWallBlock;
import net.caltaro.simplytents.tent.block.TentBlockBase;
import net.caltaro.simplytents.tent.block.ZipCanvasWallBlock;
import net.caltaro.simplytents.tent.tent_variants.TentColor;

public class ModTooltipEvents {
    /**
     * Each call adds another listener to the event, so calling this more than once would duplicate
     * every added line.
     */
    public static void register() {
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            var item = stack.method_7909();
            var id = class_7923.field_41178.method_10221(item);
            // Items outside the simplytents namespace return before anything is added, so other
            // items' tooltips are left as they are.
            if (id == null || !id.method_12836().equals("simplytents"))
                return;

            // This is a substring test, so any path containing "tent", such as "duo_roof_tent",
            // counts as a tent.
            boolean isTent = id.method_12832().contains("tent");
            // Canvas wall paths contain no "tent", so they are matched by exact name and get only
            // the description and contents sections.
            boolean isCanvasWall = id.method_12832().equals("canvas_wall") || id.method_12832().equals("zip_canvas_wall");
            
            if (!isTent && !isCanvasWall)
                return;

            // Add description line if it exists and isn't the raw key
            String tooltipKey = "tooltip." + id.method_12836() + "." + id.method_12832();
            // A translatable text with no translation renders as its key, so comparing the string
            // to the key detects a missing entry; for example, "tooltip.simplytents.tipi_tent"
            // with no translation adds no line.
            var translated = class_2561.method_43471(tooltipKey);
            if (!translated.getString().equals(tooltipKey)) {
                lines.add(translated.method_27695(class_124.field_1080, class_124.field_1056));
            }

            // Determine base color and blocks
            int baseColor = TentColor.BASE_COLOR;
            // Fallback frame block, shown when the stack stores no FrameBlockId or the stored id
            // names no registered block.
            class_2248 frameBlock = class_2246.field_10250;
            
            // Base defaults for the thematic tooltip colors
            if (item instanceof class_1747 blockItem) {
                if (blockItem.method_7711() instanceof CanvasWallBlock wall) {
                    baseColor = wall.getBaseColor();
                } else if (blockItem.method_7711() instanceof ZipCanvasWallBlock zipWall) {
                    baseColor = zipWall.getBaseColor();
                } else if (blockItem.method_7711() instanceof TentBlockBase tent) {
                    baseColor = tent.getBaseColor();
                }
            }

            // Read data from item components if available
            class_2487 tagData = null;
            // tagData stays null when the stack has no custom data component, which turns off the
            // trim and contents sections below.
            if (stack.method_57826(class_9334.field_49628)) {
                tagData = stack.method_57824(class_9334.field_49628).method_57461();

                // Base dye color
                if (tagData.method_10545("TentColor")) baseColor = tagData.method_10550("TentColor");
                
                // Frame Block Skin
                var frameIdStr = tagData.method_10558("FrameBlockId");
                // An empty string means no frame id was stored, so the default frame stays.
                if (!frameIdStr.isEmpty()) {
                    // An unregistered id gives an empty Optional and leaves the default in place.
                    var blockOpt = class_7923.field_41175.method_17966(class_2960.method_60654(frameIdStr));
                    if (blockOpt.isPresent()) {
                        frameBlock = blockOpt.get();
                    }
                }
            }

            // Add inner details for Tents
            if (isTent) {
                // Frame line
                lines.add(class_2561.method_43471("tooltip.simplytents.frame").method_10852(class_2561.method_43471(frameBlock.method_9539())).method_27692(class_124.field_1065));

                // Add Trim details if applied
                if (tagData != null) {
                    // Trim details need TrimId; TrimMaterialId and TrimEmissive only add to that
                    // line and are ignored when no pattern is stored.
                    var trimIdStr = tagData.method_10558("TrimId");
                    if (trimIdStr != null && !trimIdStr.isEmpty()) {
                        // Drops any namespace and always looks up under the minecraft prefix, so
                        // "minecraft:coast" becomes the key "trim_pattern.minecraft.coast".
                        String path = trimIdStr.contains(":") ? trimIdStr.substring(trimIdStr.indexOf(':') + 1) : trimIdStr;
                        var line = class_2561.method_43471("tooltip.simplytents.trim").method_10852(class_2561.method_43471("trim_pattern.minecraft." + path));
                        
                        var materialIdStr = tagData.method_10558("TrimMaterialId");
                        if (!materialIdStr.isEmpty()) {
                            // The material is stripped the same way, so "minecraft:gold" gives
                            // "tooltip.simplytents.trim_material.gold", shown in parentheses after
                            // the pattern.
                            String matPath = materialIdStr.contains(":") ? materialIdStr.substring(materialIdStr.indexOf(':') + 1) : materialIdStr;
                            line = line.method_10852(class_2561.method_43470(" (")).method_10852(class_2561.method_43471("tooltip.simplytents.trim_material." + matPath)).method_10852(class_2561.method_43470(")"));
                        }
                        
                        // Add Emissive indication if it has it
                        boolean isEmissive = tagData.method_10545("TrimEmissive") && tagData.method_10577("TrimEmissive");
                        if (isEmissive) {
                            line = line.method_10852(class_2561.method_43470(" ✦"));
                        }

                        // The formatting is applied to the whole composed line, including the
                        // appended parts that set no style of their own.
                        lines.add(line.method_27692(class_124.field_1075));
                    }
                }
            }

            if (tagData != null) {
                // Either list alone is enough to show the contents header, and only key presence
                // is tested, so an empty list still adds the blank line and the header.
                boolean hasBlocks = tagData.method_10545("InteriorData");
                boolean hasEntities = tagData.method_10545("EntityData");
                
                if (hasBlocks || hasEntities) {
                    lines.add(class_2561.method_43473());
                    lines.add(class_2561.method_43471("tooltip.simplytents.contents").method_27692(class_124.field_1080));

                    // Keys are block state names such as "minecraft:oak_planks", or an "item."
                    // translation key for entities; values are occurrence counts.
                    Map<String, Integer> itemCounts = new HashMap<>();

                    if (hasBlocks) {
                        // Type 10 selects compound elements from the list.
                        class_2499 interiorData = tagData.method_10554("InteriorData", 10);
                        for (int i = 0; i < interiorData.size(); i++) {
                            class_2487 blockCompound = interiorData.method_10602(i);
                            // Entries without a State compound are skipped and not counted.
                            if (blockCompound.method_10545("State")) {
                                // Counting by Name ignores block properties, so three oak plank
                                // entries in different orientations give one key with count 3.
                                String blockStr = blockCompound.method_10562("State").method_10558("Name");
                                itemCounts.put(blockStr, itemCounts.getOrDefault(blockStr, 0) + 1);
                            }
                        }
                    }
                    
                    if (hasEntities) {
                        class_2499 entityData = tagData.method_10554("EntityData", 10);
                        if (!entityData.isEmpty()) {
                            // Every stored entity is counted under the armor stand name whatever
                            // its type; the "item." prefix sends this key to plain translation
                            // below.
                            itemCounts.put("item.minecraft.armor_stand", entityData.size());
                        }
                    }

                    int counter = 0;
                    // HashMap iteration order is unspecified, so which entries appear before the
                    // cutoff is not fixed.
                    for (Map.Entry<String, Integer> entry : itemCounts.entrySet()) {
                        // The cutoff fires only when a sixth key exists: with 8 keys, five lines
                        // print and then one line carrying 3; with exactly 5 keys, no extra line
                        // appears.
                        if (counter >= 5) {
                            lines.add(class_2561.method_43469("container.shulkerBox.more", itemCounts.size() - 5).method_27695(class_124.field_1056, class_124.field_1063));
                            break;
                        }
                        
                        String blkId = entry.getKey();
                        class_5250 display;
                        if (blkId.startsWith("item.")) {
                            display = class_2561.method_43471(blkId);
                        } else {
                            // Block names are resolved through the block registry to their
                            // translated name, and names with no registered block are shown as the
                            // raw string.
                            var blkOpt = class_7923.field_41175.method_17966(class_2960.method_60654(blkId));
                            if (blkOpt.isPresent()) {
                                display = class_2561.method_43471(blkOpt.get().method_9539());
                            } else {
                                display = class_2561.method_43470(blkId);
                            }
                        }
                        // Gives a line such as " Oak Planks x3", all in one formatting colour.
                        lines.add(class_2561.method_43470(" ").method_10852(display).method_10852(class_2561.method_43470(" x" + entry.getValue())).method_27692(class_124.field_1063));
                        counter++;
                    }
                }
            }
        });
    }
}
