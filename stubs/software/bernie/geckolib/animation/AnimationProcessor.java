// Small replacement for GeckoLib 4's AnimationProcessor: finds the bones of the model being rendered.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
	private BakedGeoModel activeModel;

	public void setActiveModel(BakedGeoModel model) {
		this.activeModel = model;
	}

	public GeoBone getBone(String boneName) {
		return activeModel == null ? null : activeModel.getBone(boneName).orElse(null);
	}
}
