/*
 * Config screen that copies three settings from the AutoConfig holder into local fields and lets
 * toggle and cycling buttons edit only those copies. Pressing save calls method_25419, which
 * writes the copies into the config object, saves it, and, when field_22787 is set, shows the
 * parent screen again.
 */
package net.caltaro.simplytents.client;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;
import net.minecraft.class_7842;
import net.minecraft.class_7919;
import net.caltaro.simplytents.config.SimplyTentsConfig;
import me.shedaniel.autoconfig.AutoConfig;

public class SimplyTentsConfigScreen extends class_437 {

    private final class_437 parent;
    /**
     * Working copy changed by its button; the shared config object is untouched until method_25419
     * runs.
     */
    private boolean enableInteriorPickup;
    private boolean restrictPickup;
    /**
     * Read as-is from the config; the cycling button offers only VANILLA, CAMP and HOME.
     */
    private String spawnLogic;

    public SimplyTentsConfigScreen(class_437 parent) {
        super(class_2561.method_43471("simplytents.config.title"));
        this.parent = parent;
        // Values are read once, at construction, so edits on an open screen stay local while a
        // newly opened screen shows the last saved values.
        this.enableInteriorPickup = AutoConfig.getConfigHolder(SimplyTentsConfig.class).getConfig().ENABLE_INTERIOR_PICKUP;
        this.restrictPickup = AutoConfig.getConfigHolder(SimplyTentsConfig.class).getConfig().RESTRICT_PICKUP;
        this.spawnLogic = AutoConfig.getConfigHolder(SimplyTentsConfig.class).getConfig().SPAWN_LOGIC;
    }

    @Override
    protected void method_25426() {
        // Layout anchor: widgets are centered horizontally and begin a quarter of the way down the
        // screen, and startY moves down after each row.
        int centerX = this.field_22789 / 2;
        int startY = this.field_22790 / 4;

        // Title, centered above the options
        int titleWidth = this.field_22793.method_27525(this.field_22785);
        // The title sits 28 pixels above the first row and is shifted left by half its measured
        // width so that it is centered.
        this.method_37063(new class_7842(centerX - titleWidth / 2, startY - 28, titleWidth, 18, this.field_22785,
                this.field_22793));

        // 1. Enable Interior Pickup Button
        this.method_37063(class_5676.method_32614(enableInteriorPickup)
                .method_32618(val -> class_7919.method_47407(
                        class_2561.method_43471("simplytents.config.enableInteriorPickup.desc")))
                .method_32617(centerX - 155, startY, 310, 20, class_2561.method_43471("simplytents.config.enableInteriorPickup"),
                        (button, val) -> {
                            this.enableInteriorPickup = val;
                        }));

        // Each option row is 20 pixels tall with a 4-pixel gap, so the rows land at startY,
        // startY+24 and startY+48.
        startY += 24;

        // 2. Restrict to Owner Button
        this.method_37063(class_5676.method_32614(restrictPickup)
                .method_32618(val -> class_7919.method_47407(
                        class_2561.method_43471("simplytents.config.restrictPickup.desc")))
                .method_32617(centerX - 155, startY, 310, 20, class_2561.method_43471("simplytents.config.restrictPickup"),
                        (button, val) -> {
                            this.restrictPickup = val;
                        }));

        startY += 24;

        // 3. Spawn Logic Button (Custom options list)
        // Options: VANILLA, CAMP, HOME
        this.method_37063(class_5676
                .<String>method_32606(val -> class_2561.method_43471("simplytents.config.spawnLogic." + val), spawnLogic)
                .method_32624("VANILLA", "CAMP", "HOME")
                .method_32618(val -> class_7919.method_47407(
                        class_2561.method_43471("simplytents.config.spawnLogic.desc")))
                .method_32617(centerX - 155, startY, 310, 20, class_2561.method_43471("simplytents.config.spawnLogic"),
                        (button, val) -> {
                            // Stores the chosen option string; its label comes from a key built
                            // from it, such as simplytents.config.spawnLogic.CAMP.
                            this.spawnLogic = val;
                        }));

        // The larger 32 step leaves an extra 8-pixel gap, so the save button sits 80 pixels below
        // the first row.
        startY += 32;

        // 4. Save Button
        this.method_37063(class_4185.method_46430(class_2561.method_43471("simplytents.config.save"), button -> {
            // Saving is done by closing: method_25419 performs the write and then returns to the
            // parent.
            method_25419();
        }).method_46434(centerX - 100, startY, 200, 20).method_46431());
    }

    @Override
    public void method_25419() {
        // Save to Config
        SimplyTentsConfig config = AutoConfig.getConfigHolder(SimplyTentsConfig.class).getConfig();
        // The local copies are written into the holder's config object before save() persists it.
        config.ENABLE_INTERIOR_PICKUP = this.enableInteriorPickup;
        config.RESTRICT_PICKUP = this.restrictPickup;
        config.SPAWN_LOGIC = this.spawnLogic;
        AutoConfig.getConfigHolder(SimplyTentsConfig.class).save();

        // Close Screen
        if (this.field_22787 != null) {
            // Returns to the screen that opened this one; if field_22787 is null, the config is
            // still saved but no screen change happens.
            this.field_22787.method_1507(parent);
        }
    }
}
