/*
 * Supplies GeckoLib with fixed namespaced ids for the solo tent's geometry, texture and animation,
 * ignoring the render state and animatable passed in.
 */
package net.caltaro.simplytents.tent.client.model;

import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.TentBlockEntity;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class TentModel extends GeoModel<TentBlockEntity> {
	public class_2960 getModelResource(GeoRenderState state) {
		return class_2960.method_60655("simplytents", "block/solotent");
	}

	public class_2960 getTextureResource(GeoRenderState state) {
		// The tunnel_tent texture is shared with the duo and large tent models, so only the
		// geometry id differs.
		return class_2960.method_60655("simplytents", "textures/block/tent/tunnel_tent.png");
	}

	@Override
	public class_2960 getAnimationResource(TentBlockEntity animatable) {
		return class_2960.method_60655("simplytents", "tent");
	}
}
