/*
 * Holds the AutoConfig settings stored under the name simplytents; the fields give defaults, and
 * the /simplytents commands change them in place and then save them.
 */
package net.caltaro.simplytents.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "simplytents")
public class SimplyTentsConfig implements ConfigData {

    @ConfigEntry.Gui.Tooltip
    public boolean ENABLE_INTERIOR_PICKUP = true;

    @ConfigEntry.Gui.Tooltip
    public boolean RESTRICT_PICKUP = false;

    @ConfigEntry.Gui.Tooltip
    public String SPAWN_LOGIC = "HOME";
}
