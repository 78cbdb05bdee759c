// Small replacement for GeckoLib 4's AnimatableInstanceCache: the AnimatableManager of an animatable, made on first use
// (one per instance id for a GeoItem, whose one object stands for every stack; one in all for anything else).
package software.bernie.geckolib.animatable.instance;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animation.AnimatableManager;

public class AnimatableInstanceCache {
	protected final GeoAnimatable animatable;
	private final Map<Long, AnimatableManager<?>> managers = new HashMap<>();

	public AnimatableInstanceCache(GeoAnimatable animatable) {
		this.animatable = animatable;
	}

	@SuppressWarnings("unchecked")
	public <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long uniqueId) {
		long key = animatable instanceof GeoItem ? uniqueId : 0;
		return (AnimatableManager<T>) managers.computeIfAbsent(key, id -> new AnimatableManager<>(animatable));
	}
}
