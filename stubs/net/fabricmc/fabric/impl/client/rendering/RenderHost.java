// Host side of the stand-in: draws a placed block entity with the renderer its type's factory makes (made once per
// type, as Minecraft's dispatcher does), and an item through its GeckoLib render provider.
package net.fabricmc.fabric.impl.client.rendering;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_756;
import net.minecraft.class_811;
import net.minecraft.class_827;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public final class RenderHost {
	public static final int DEFAULT_OVERLAY = 655360; // OverlayTexture.DEFAULT_UV
	private static final Map<class_2591<?>, class_827<?>> RENDERERS = new HashMap<>();

	private RenderHost() {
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

	// false when the item gives no GeckoLib item renderer
	public static boolean renderItem(class_1799 stack, class_4597 out, int light) {
		class_756 renderer = GeoRenderProvider.of(stack.method_7909()).getGeoItemRenderer();
		if (renderer == null) return false;
		renderer.method_3166(stack, class_811.field_4317, new class_4587(), out, light, DEFAULT_OVERLAY);
		return true;
	}
}
