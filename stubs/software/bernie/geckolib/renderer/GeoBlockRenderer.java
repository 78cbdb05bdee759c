// Small replacement for GeckoLib 4's GeoBlockRenderer: a BlockEntityRenderer drawing a GeoBlockEntity's model.
package software.bernie.geckolib.renderer;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_827;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;

public class GeoBlockRenderer<T extends class_2586 & GeoAnimatable> implements class_827<T>, GeoRenderer<T> {
	protected final GeoModel<T> model;

	public GeoBlockRenderer(GeoModel<T> model) {
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public void method_3569(T animatable, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
		class_2338 pos = animatable.method_11016();
		long instanceId = ((long) pos.method_10263() & 0x3FFFFFF) << 38 | ((long) pos.method_10260() & 0x3FFFFFF) << 12 | pos.method_10264() & 0xFFF;
		defaultRender(poseStack, animatable, bufferSource, partialTick, packedLight, packedOverlay, instanceId);
	}

	// the model stands on the block's centre
	@Override
	public void preRender(class_4587 poseStack, T animatable, BakedGeoModel model, class_4597 bufferSource, class_4588 buffer,
			boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
		// Only centres the model. GeckoLib's block renderer also turns it to face the way the
		// block faces.
		poseStack.method_22904(0.5, 0, 0.5);
	}
}
