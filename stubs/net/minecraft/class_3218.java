// Stand-in for Minecraft's ServerWorld: a World on the server, with its saved data.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final MinecraftServer server;
	private final class_26 persistentStateManager;

	public class_3218(MinecraftServer server, class_5321<class_1937> key, java.nio.file.Path dataDir) {
		super(false, key);
		this.server = server;
		this.persistentStateManager = new class_26(dataDir);
	}

	@Override
	public MinecraftServer method_8503() {
		return server;
	}

	public class_26 method_17983() {
		return persistentStateManager;
	}
}
