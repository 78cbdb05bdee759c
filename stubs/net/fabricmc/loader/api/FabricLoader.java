// Stand-in for Fabric Loader's FabricLoader: only the game folder (-Dsimplytents.gameDir, default ./run).
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private final Path gameDir = Path.of(System.getProperty("simplytents.gameDir", "run"));

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getGameDir() {
		return gameDir;
	}

	public Path getConfigDir() {
		return gameDir.resolve("config");
	}
}
