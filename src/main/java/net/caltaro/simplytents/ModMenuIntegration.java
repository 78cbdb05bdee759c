/*
 * Gives Mod Menu a factory that builds SimplyTentsConfigScreen, with the calling screen as its
 * parent, so that closing it returns there.
 */
package net.caltaro.simplytents;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.caltaro.simplytents.client.SimplyTentsConfigScreen;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return SimplyTentsConfigScreen::new;
    }
}
