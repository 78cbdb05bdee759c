/*
 * Creates one creative-mode item group, registered under the id simplytents:simplytents_tab with
 * the title "Simply Tents" and a tent stack as its icon, and fills it with seventeen mod items.
 * The group is built and registered in the static initializer of ST_TAB, so it exists as soon as
 * the class loads. register() only writes a log line, but calling it is what triggers that class
 * load during mod startup.
 */
package net.caltaro.simplytents;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModCreativeTabs {
    /**
     * The icon is supplied by a lambda rather than a ready stack, so the tent stack is only built
     * when the group asks for its icon.
     */
    public static final class_1761 ST_TAB = class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("simplytents", "simplytents_tab"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.TENT))
                    .method_47321(class_2561.method_43470("Simply Tents"))
                    .method_47317((ctx, entries) -> {
                        // Entries show in the tab in exactly this order; each add builds a fresh
                        // stack of one from the item held in ModItems.
                        entries.method_45420(new class_1799(ModItems.CANVAS_WALL));
                        entries.method_45420(new class_1799(ModItems.ZIP_CANVAS_WALL));
                        entries.method_45420(new class_1799(ModItems.TENT));
                        entries.method_45420(new class_1799(ModItems.WALL_TENT));
                        entries.method_45420(new class_1799(ModItems.ROOF_TENT));
                        entries.method_45420(new class_1799(ModItems.ZIP_TENT));
                        entries.method_45420(new class_1799(ModItems.DUO_TENT));
                        entries.method_45420(new class_1799(ModItems.LARGE_TENT));
                        entries.method_45420(new class_1799(ModItems.DUO_WALL_TENT));
                        entries.method_45420(new class_1799(ModItems.LARGE_WALL_TENT));
                        entries.method_45420(new class_1799(ModItems.DUO_ROOF_TENT));
                        entries.method_45420(new class_1799(ModItems.LARGE_ROOF_TENT));
                        entries.method_45420(new class_1799(ModItems.DUO_ZIP_TENT));
                        entries.method_45420(new class_1799(ModItems.LARGE_ZIP_TENT));
                        entries.method_45420(new class_1799(ModItems.TIPI_TENT));
                        entries.method_45420(new class_1799(ModItems.YURT_TENT));
                        entries.method_45420(new class_1799(ModItems.SMALL_TIPI_TENT));
                    })
                    .method_47324());

    public static void register() {
        SimplyTents.LOGGER.info("Registering Creative Tabs for simplytents");
    }
}
