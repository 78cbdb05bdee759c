/*
 * Registers a /simplytents command, limited to sources at permission level 2, whose three
 * subcommands change the mod's AutoConfig settings while the game runs. Each branch reads its
 * argument from the Brigadier context, assigns it to one field of the config object held by
 * AutoConfig, saves that object so the change survives a restart, and sends feedback. All branches
 * change the same shared config instance, so code elsewhere sees the new value at once. Only
 * spawnLogic checks its input itself, because its word argument accepts any text.
 */
package net.caltaro.simplytents.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2561;
import net.caltaro.simplytents.config.SimplyTentsConfig;

public class ModCommands {
    /**
     * Only adds a listener to Fabric's command registration event, and the tree is built when that
     * event fires. Call it once during mod setup, because each call adds another listener that
     * registers the same literal again.
     */
    public static void register() {

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
            dispatcher.register(class_2170.method_9247("simplytents")
                    .requires(source -> source.method_9259(2))

                    // --- 1. INTERIOR PICKUP ---
                    .then(class_2170.method_9247("interiorPickup")
                            .then(class_2170.method_9244("value", BoolArgumentType.bool())
                                    .executes(context -> {
                                        // The bool argument accepts only true or false, so
                                        // Brigadier rejects any other input before this lambda
                                        // runs.
                                        boolean value = BoolArgumentType.getBool(context, "value");

                                        // getConfig returns the holder's live instance, so the
                                        // assignment below applies to running code without a
                                        // reload. save then writes the same instance to the config
                                        // file.
                                        SimplyTentsConfig config = AutoConfig.getConfigHolder(SimplyTentsConfig.class).getConfig();
                                        config.ENABLE_INTERIOR_PICKUP = value;
                                        AutoConfig.getConfigHolder(SimplyTentsConfig.class).save();

                                        // The message is built lazily through the supplier, and
                                        // the true flag also sends it to other operators.
                                        context.getSource().method_9226(() -> class_2561.method_43470("⛺ SimplyTents: Interior Pickup set to " + value), true);
                                        // Returning 1 tells Brigadier that the command ran once
                                        // successfully.
                                        return 1;
                                    })
                            )
                    )

                    // --- 2. RESTRICT PICKUP ---
                    .then(class_2170.method_9247("restrictPickup")
                            .then(class_2170.method_9244("value", BoolArgumentType.bool())
                                    .executes(context -> {
                                        boolean value = BoolArgumentType.getBool(context, "value");

                                        SimplyTentsConfig config = AutoConfig.getConfigHolder(SimplyTentsConfig.class).getConfig();
                                        config.RESTRICT_PICKUP = value;
                                        AutoConfig.getConfigHolder(SimplyTentsConfig.class).save();

                                        context.getSource().method_9226(() -> class_2561.method_43470("⛺ SimplyTents: Restrict Pickup set to " + value), true);
                                        return 1;
                                    })
                            )
                    )

                    // --- 3. SPAWN LOGIC ---
                    .then(class_2170.method_9247("spawnLogic")
                            .then(class_2170.method_9244("value", StringArgumentType.word())
                                    .suggests((context, builder) -> class_2172.method_9253(
                                            new String[]{"VANILLA", "CAMP", "HOME"}, builder))
                                    .executes(context -> {
                                        // Uppercasing first makes the input case-insensitive, so
                                        // "camp" becomes "CAMP" and passes the check. Suggestions
                                        // only offer completions and restrict nothing.
                                        String value = StringArgumentType.getString(context, "value").toUpperCase();

                                        // Anything other than the three names is refused, so this
                                        // command never stores an unknown value in SPAWN_LOGIC.
                                        if (!value.equals("VANILLA") && !value.equals("CAMP") && !value.equals("HOME")) {
                                            context.getSource().method_9213(class_2561.method_43470("❌ Invalid logic! Use VANILLA, CAMP, or HOME."));
                                            // Returning 0 reports failure, and the config is
                                            // neither changed nor saved.
                                            return 0;
                                        }

                                        SimplyTentsConfig config = AutoConfig.getConfigHolder(SimplyTentsConfig.class).getConfig();
                                        config.SPAWN_LOGIC = value;
                                        AutoConfig.getConfigHolder(SimplyTentsConfig.class).save();

                                        context.getSource().method_9226(() -> class_2561.method_43470("⛺ SimplyTents: Spawn Logic set to " + value), true);
                                        return 1;
                                    })
                            )
                    )
            )
        );
    }
}
