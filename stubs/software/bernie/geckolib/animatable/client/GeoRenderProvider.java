// Small replacement for GeckoLib 4's GeoRenderProvider: the renderers a GeoItem supplies, asked once per item.
package software.bernie.geckolib.animatable.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_756;

import software.bernie.geckolib.animatable.GeoItem;

public interface GeoRenderProvider {
	GeoRenderProvider DEFAULT = new GeoRenderProvider() {};

	default class_756 getGeoItemRenderer() {
		return null;
	}

	// the provider the item created through createGeoRenderer (DEFAULT when it is no GeoItem or gave none)
	static GeoRenderProvider of(class_1792 item) {
		return Holder.PROVIDERS.computeIfAbsent(item, i -> {
			GeoRenderProvider[] found = {DEFAULT};
			if (i instanceof GeoItem geoItem) geoItem.createGeoRenderer(p -> found[0] = p);
			return found[0];
		});
	}

	final class Holder {
		private static final Map<class_1792, GeoRenderProvider> PROVIDERS = new HashMap<>();
	}
}
