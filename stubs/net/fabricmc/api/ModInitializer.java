// Stand-in for Fabric Loader's main entrypoint interface.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
