/*
 * Supplies GeckoLib with the yurt's geometry, texture and shared tent animation, then on each
 * animation pass chooses which door bone is visible from the block state's ZipTentBlock.OPEN
 * value.
 */
package net.caltaro.simplytents.model;

import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.caltaro.simplytents.tent.block.YurtTentBlockEntity;
import net.caltaro.simplytents.tent.block.ZipTentBlock;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

public class YurtTentModel extends GeoModel<YurtTentBlockEntity> {

	@Override public class_2960 getModelResource(YurtTentBlockEntity animatable){ return class_2960.method_60655("simplytents","geo/block/yurt_tent.geo.json"); }
	@Override public class_2960 getTextureResource(YurtTentBlockEntity animatable){ return class_2960.method_60655("simplytents","textures/block/tent/yurt_tent.png"); }
	@Override public class_2960 getAnimationResource(YurtTentBlockEntity animatable){ return class_2960.method_60655("simplytents","animations/tent.animation.json"); }

	@Override
	public void setCustomAnimations(YurtTentBlockEntity animatable, long instanceId, AnimationState<YurtTentBlockEntity> animationState){
		super.setCustomAnimations(animatable,instanceId,animationState);
		// Bones are looked up by name on every pass and may be null when the geometry lacks them,
		// hence the null checks below.
		GeoBone doorClosed=getAnimationProcessor().getBone("doorClosed");
		GeoBone doorOpen=getAnimationProcessor().getBone("doorOpen");
		// With no method_10997 value, or a state without OPEN, the hidden flags keep their last
		// values; open true hides doorClosed and shows doorOpen.
		if(animatable.method_10997()!=null){
			class_2680 state=animatable.method_11010();
			if(state.method_28498(ZipTentBlock.OPEN)){
				boolean open=state.method_11654(ZipTentBlock.OPEN);
				if(doorClosed!=null)doorClosed.setHidden(open);
				if(doorOpen!=null)doorOpen.setHidden(!open);
			}
		}
	}
}
