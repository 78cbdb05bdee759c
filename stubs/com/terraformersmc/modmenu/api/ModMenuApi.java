// Small replacement for Mod Menu's ModMenuApi (the "modmenu" entrypoint) and Mod Menu's opening of a config screen.
package com.terraformersmc.modmenu.api;

import net.minecraft.class_310;
import net.minecraft.class_437;

public interface ModMenuApi {
	default ConfigScreenFactory<?> getModConfigScreenFactory() {
		return parent -> null;
	}

	/** Mod Menu's part: the mod's config screen, made with the screen now shown as its parent, is opened. */
	static class_437 openConfigScreen(class_310 client, ModMenuApi api) {
		class_437 screen = api.getModConfigScreenFactory().create(client.field_1755);
		if (screen != null) client.method_1507(screen);
		return screen;
	}
}
