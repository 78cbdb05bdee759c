// Small replacement for GeckoLib 4's GeoItemRenderer: a BuiltinModelItemRenderer drawing a GeoItem's model.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_756;
import net.minecraft.class_811;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends class_1792 & GeoAnimatable> extends class_756 implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	protected class_1799 currentItemStack;

	public GeoItemRenderer(GeoModel<T> model) {
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	public class_1799 getCurrentItemStack() {
		return currentItemStack;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void method_3166(class_1799 stack, class_811 mode, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
		this.currentItemStack = stack;
		// Every stack shares the one instance id Long.MAX_VALUE. GeckoLib takes a separate id for
		// each stack from GeoItem.getId.
		defaultRender(poseStack, (T) stack.method_7909(), bufferSource, 0, packedLight, packedOverlay, Long.MAX_VALUE);
	}

	@Override
	public void preRender(class_4587 poseStack, T animatable, BakedGeoModel model, class_4597 bufferSource, class_4588 buffer,
			boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
		poseStack.method_22904(0.5, 0.51, 0.5);
	}
}
