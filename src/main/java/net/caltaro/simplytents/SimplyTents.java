/*
 * Initializes the mod by registering the config class, then filling blocks, items, block entities,
 * creative tabs, recipes and commands in a fixed order, and finally installing a block-use
 * callback. When a bed is used on the server side, the callback looks for any MyGeoBlock within
 * three blocks of the bed on each axis. It then records or drops the player's earlier spawn in the
 * shared TentSpawnData.
 */
package net.caltaro.simplytents;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.caltaro.simplytents.block.ModBlockEntities;
import net.caltaro.simplytents.block.ModBlocks;
import net.caltaro.simplytents.command.ModCommands;
import net.caltaro.simplytents.config.SimplyTentsConfig;
import net.caltaro.simplytents.data.TentSpawnData;
import net.caltaro.simplytents.tent.block.MyGeoBlock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimplyTents implements ModInitializer {
    public static final String MOD_ID = "simplytents";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public @Override void onInitialize() {
        LOGGER.info("\ud83c\udfd5\ufe0f SimplyTents Initializing (Fabric 1.21.1)!");

        AutoConfig.register(SimplyTentsConfig.class, GsonConfigSerializer::new);

        // ModBlocks goes first because ModItems' field initializers pass ModBlocks constants to
        // TentBlockItem.
        ModBlocks.register();
        ModItems.register();
        ModBlockEntities.register();
        ModCreativeTabs.register();
        ModRecipes.register();
        ModCommands.register();

        // ==========================================
        // BED SPAWN LOGIC
        // ==========================================
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Continues only when method_8608 on the world is false and the player is a
            // class_3222, binding serverPlayer for the spawn calls below.
            if (!world.method_8608() && player instanceof class_3222 serverPlayer) {
                // Check if we clicked a bed
                if (world.method_8320(hitResult.method_17777()).method_26164(class_3481.field_16443)) {
                    boolean insideTent = false;
                    // Check a 7x7x7 area around the bed for a MyGeoBlock
                    for (int x = -3; x <= 3; x++) {
                        for (int y = -3; y <= 3; y++) {
                            for (int z = -3; z <= 3; z++) {
                                if (world.method_8320(hitResult.method_17777().method_10069(x, y, z)).method_26204() instanceof MyGeoBlock) {
                                    insideTent = true;
                                    break;
                                }
                            }
                        }
                    }

                    TentSpawnData spawnData = TentSpawnData.getServerState(serverPlayer.field_13995);

                    if (insideTent) {
                        // Bed is inside a tent: remember the current spawn point once
                        class_2338 oldSpawn = serverPlayer.method_26280();
                        // Saves only when the player has a spawn and no entry exists yet for
                        // method_5667. A second tent bed therefore keeps the spawn recorded before
                        // the first one instead of overwriting it.
                        if (oldSpawn != null && !spawnData.previousSpawns.containsKey(serverPlayer.method_5667())) {
                            spawnData.previousSpawns.put(serverPlayer.method_5667(), new TentSpawnData.OldSpawn(
                                    oldSpawn,
                                    serverPlayer.method_26281(),
                                    serverPlayer.method_30631()
                            ));
                            spawnData.method_80();
                        }
                    } else {
                        // Bed is outside any tent: forget the stored spawn point
                        if (spawnData.previousSpawns.remove(serverPlayer.method_5667()) != null) {
                            // remove returns non-null only if an entry existed, so method_80 runs
                            // only when the map actually changed, just as on the saving branch.
                            spawnData.method_80();
                        }
                    }
                }
            }
            // Every path returns class_1269.field_5811, so the spawn bookkeeping never alters the
            // callback's result.
            return class_1269.field_5811;
        });
    }
}
