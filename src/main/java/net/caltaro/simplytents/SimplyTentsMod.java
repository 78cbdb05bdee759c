/*
 * Mod entry point. On initialization it registers the config class with a Gson serializer, then
 * runs each registry helper once, in a fixed order, ending with the event handlers.
 */
package net.caltaro.simplytents;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.caltaro.simplytents.block.ModBlockEntities;
import net.caltaro.simplytents.block.ModBlocks;
import net.caltaro.simplytents.command.ModCommands;
import net.caltaro.simplytents.config.SimplyTentsConfig;

public class SimplyTentsMod implements ModInitializer {

    public static final String MODID = "simplytents";

    @Override
    public void onInitialize() {
        // Registered first so the config holder exists before any later step or the config screen
        // looks it up through AutoConfig.getConfigHolder.
        AutoConfig.register(SimplyTentsConfig.class, GsonConfigSerializer::new);

        ModBlocks.register();
        ModItems.register();
        ModCreativeTabs.register();
        ModBlockEntities.register();
        ModRecipes.register();
        ModCommands.register();
        ModEventHandlers.register();
    }
}
