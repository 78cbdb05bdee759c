// The start: a stand-in for Fabric Loader's launch (and Mod Menu's). It reads fabric.mod.json from the classpath,
// creates each listed entrypoint and calls it as Fabric does, starts the stand-in server, and (as main) prints
// what the mod registered.
package net.fabricmc.loader.launch;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Start {
	private static Start instance;
	public final MinecraftServer server;
	private final Map<String, List<Object>> entrypoints = new LinkedHashMap<>();

	private Start() throws Exception {
		class_1802.field_8162.getClass(); // vanilla content is registered before any mod
		JsonObject mod;
		// Only the first fabric.mod.json found on the classpath is read, so only one mod's
		// entrypoints load; Fabric reads the metadata of every mod it finds.
		try (Reader reader = new InputStreamReader(Start.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			mod = JsonParser.parseReader(reader).getAsJsonObject();
		}
		for (Map.Entry<String, JsonElement> kind : mod.getAsJsonObject("entrypoints").entrySet()) {
			List<Object> created = new ArrayList<>();
			for (JsonElement className : kind.getValue().getAsJsonArray()) {
				// Each entry is taken as a plain class name and built with its no-argument
				// constructor; Fabric also accepts adapter objects and "Class::member" references,
				// which this stub cannot read.
				created.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
			}
			entrypoints.put(kind.getKey(), created);
		}
		for (Object main : entrypoints("main")) {
			((ModInitializer) main).onInitialize();
		}
		// Entrypoints under "server" are never called here, though Fabric runs them on a dedicated
		// server.
		for (Object client : entrypoints("client")) {
			((ClientModInitializer) client).onInitializeClient();
		}
		server = new MinecraftServer(FabricLoader.getInstance().getGameDir()).start();
	}

	/** Loads the mod once per run, as Fabric does at launch. */
	public static synchronized Start boot() {
		if (instance == null) {
			try {
				instance = new Start();
			} catch (Exception e) {
				throw new IllegalStateException("Could not load the mod", e);
			}
		}
		return instance;
	}

	public List<Object> entrypoints(String key) {
		return entrypoints.getOrDefault(key, List.of());
	}

	public static void main(String[] args) {
		Start start = boot();
		System.out.println("Blocks:");
		print(class_7923.field_41175);
		System.out.println("Items:");
		print(class_7923.field_41178);
		System.out.println("Block-entity types (with their renderers):");
		for (class_2591<?> type : class_7923.field_41181) {
			if (class_7923.field_41181.method_10221(type).method_12836().equals("simplytents")) {
				System.out.println("  " + class_7923.field_41181.method_10221(type) + " -> "
						+ (BlockEntityRendererRegistry.get(type) != null ? "renderer registered" : "no renderer"));
			}
		}
		System.out.println("Recipe serializers:");
		print(class_7923.field_41189);
		for (class_1761 group : class_7923.field_44687) {
			System.out.println("Creative tab \"" + group.method_7737().getString() + "\":");
			for (class_1799 stack : group.method_47313()) {
				System.out.println("  " + stack.method_7964().getString());
			}
		}
		System.out.println("Commands:");
		start.server.method_3734().method_9235().getRoot().getChildren().forEach(root ->
				root.getChildren().forEach(sub -> System.out.println("  /" + root.getName() + " " + sub.getName())));
		for (Object api : start.entrypoints("modmenu")) {
			System.out.println("Mod Menu config screen: " + ((ModMenuApi) api).getModConfigScreenFactory().create(null).getClass().getSimpleName());
		}
	}

	private static void print(class_2378<?> registry) {
		for (var id : registry.method_10235()) {
			if (id.method_12836().equals("simplytents")) {
				System.out.println("  " + id);
			}
		}
	}
}
