// Small replacement for GeckoLib 4's GeoModel: names an animatable's model, texture and animations; runs its controllers.
package software.bernie.geckolib.model;

import java.util.Set;

import org.slf4j.LoggerFactory;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationProcessor;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.BakedGeoModel;

public abstract class GeoModel<T extends GeoAnimatable> {
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();

	public abstract class_2960 getModelResource(T animatable);

	public abstract class_2960 getTextureResource(T animatable);

	public abstract class_2960 getAnimationResource(T animatable);

	public class_1921 getRenderType(T animatable, class_2960 texture) {
		return class_1921.method_23578(texture);
	}

	public BakedGeoModel getBakedModel(class_2960 location) {
		BakedGeoModel model = GeckoLibCache.getBakedModel(location);
		processor.setActiveModel(model);
		return model;
	}

	public AnimationProcessor<T> getAnimationProcessor() {
		return processor;
	}

	// each frame: every controller's handler, its animations looked up in the animation file (a missing file fails, a
	// missing name stops the controller with an error), then setCustomAnimations
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
		for (AnimationController<T> controller : manager.getAnimationControllers().values()) {
			// Bones never move here, because only the animation names are checked. GeckoLib's
			// processor applies each animation's keyframes to the bones.
			controller.process(animationState);
			RawAnimation playing = controller.getCurrentRawAnimation();
			if (playing == null) continue;
			Set<String> names = GeckoLibCache.getBakedAnimations(getAnimationResource(animatable));
			for (RawAnimation.Stage stage : playing.getAnimationStages()) {
				if (names.contains(stage.animationName())) continue;
				LoggerFactory.getLogger("geckolib").error("Unable to find animation: {} for {}", stage.animationName(), animatable.getClass().getSimpleName());
				controller.setAnimation(null);
			}
		}
		setCustomAnimations(animatable, instanceId, animationState);
	}

	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}
}
