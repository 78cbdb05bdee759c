// Host side of the stand-in: the client's copy of placed blocks; drawing a block entity with the renderer its type's
// factory makes (made once per type, as Minecraft's dispatcher does), and an item through its GeckoLib render provider
// where the item's model file has the parent builtin/entity.
package net.fabricmc.fabric.impl.client.rendering;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7923;
import net.minecraft.class_756;
import net.minecraft.class_811;
import net.minecraft.class_827;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public final class RenderHost {
	public static final int DEFAULT_OVERLAY = 655360; // OverlayTexture.DEFAULT_UV
	private static final Map<class_2591<?>, class_827<?>> RENDERERS = new HashMap<>();

	private RenderHost() {
	}

	// Minecraft's chunk sync in small: a client world with the server world's block states in the box from..to, each
	// block entity read back from the data it sends the client (toInitialChunkDataNbt)
	public static class_1937 clientCopy(class_1937 server, class_2338 from, class_2338 to) {
		class_1937 client = new class_1937(true);
		for (int x = from.method_10263(); x <= to.method_10263(); x++)
			for (int y = from.method_10264(); y <= to.method_10264(); y++)
				for (int z = from.method_10260(); z <= to.method_10260(); z++) {
					class_2338 pos = new class_2338(x, y, z);
					if (server.method_8320(pos).method_26215()) continue;
					client.method_8652(pos, server.method_8320(pos), 0);
					update(server, client, pos);
				}
		return client;
	}

	// a block entity's update packet (BlockEntityUpdateS2CPacket) reaching the client: its copy reads the data again
	public static void update(class_1937 server, class_1937 client, class_2338 pos) {
		class_2586 be = server.method_8321(pos), copy = client.method_8321(pos);
		if (be != null && copy != null)
			copy.method_58690(be.method_16887(server.method_30349()), server.method_30349());
	}

	// false when no renderer is registered for the block entity's type
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static boolean renderBlockEntity(class_2586 blockEntity, class_4597 out, int light) {
		class_2591<?> type = blockEntity.method_11017();
		class_827 renderer = RENDERERS.computeIfAbsent(type, t -> {
			class_5614<?> factory = BlockEntityRendererRegistry.get(t);
			return factory == null ? null : factory.method_32144(new class_5614.class_5615());
		});
		if (renderer == null) return false;
		renderer.method_3569(blockEntity, 0f, new class_4587(), out, light, DEFAULT_OVERLAY);
		return true;
	}

	// false unless assets/<namespace>/models/item/<path>.json has the parent builtin/entity (Minecraft draws the
	// missing-model cube or the plain model there), or when the item gives no GeckoLib item renderer
	public static boolean renderItem(class_1799 stack, class_4597 out, int light) {
		class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
		String file = "assets/" + id.method_12836() + "/models/item/" + id.method_12832() + ".json";
		try (InputStream in = RenderHost.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null) return false;
			JsonElement parent = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("parent");
			// Only the direct parent is read, while Minecraft follows the parent chain to
			// builtin/entity.
			if (parent == null || !parent.getAsString().equals("builtin/entity")) return false;
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
		class_756 renderer = GeoRenderProvider.of(stack.method_7909()).getGeoItemRenderer();
		if (renderer == null) return false;
		renderer.method_3166(stack, class_811.field_4317, new class_4587(), out, light, DEFAULT_OVERLAY);
		return true;
	}
}
