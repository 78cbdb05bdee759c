// Stand-in for Minecraft's MinecraftServer: one overworld, the players, the commands and saved data on a game folder.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
	private final Path gameDir;
	private final class_3324 playerManager = new class_3324();
	private class_3218 overworld;
	private class_2170 commandManager;
	private class_1863 recipeManager;

	public MinecraftServer(Path gameDir) {
		this.gameDir = gameDir;
	}

	public MinecraftServer start() {
		overworld = new class_3218(this, class_1937.field_25179, gameDir.resolve("world").resolve("data"));
		commandManager = new class_2170(class_2170.class_5364.field_25419);
		recipeManager = class_1863.load();
		return this;
	}

	public class_3218 method_30002() {
		return overworld;
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public class_1863 method_3772() {
		return recipeManager;
	}

	public class_2170 method_3734() {
		return commandManager;
	}

	/** A player joins the overworld. */
	public class_3222 connect() {
		class_3222 player = new class_3222(this, overworld);
		playerManager.method_14570(player);
		return player;
	}

	/** Saves every dirty saved-data state, as the game does when it saves. */
	public void method_3723() {
		overworld.method_17983().method_125();
	}
}
