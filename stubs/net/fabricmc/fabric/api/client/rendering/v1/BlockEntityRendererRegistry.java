// Stand-in for Fabric API's BlockEntityRendererRegistry: the renderer factory of each block-entity type.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;

public final class BlockEntityRendererRegistry {
	private static final Map<class_2591<?>, class_5614<?>> FACTORIES = new HashMap<>();

	private BlockEntityRendererRegistry() {
	}

	public static <E extends class_2586> void register(class_2591<E> type, class_5614<? super E> factory) {
		FACTORIES.put(type, factory);
	}

	// host: the factory registered for a type, or null
	@SuppressWarnings("unchecked")
	public static <E extends class_2586> class_5614<? super E> get(class_2591<E> type) {
		return (class_5614<? super E>) FACTORIES.get(type);
	}
}
