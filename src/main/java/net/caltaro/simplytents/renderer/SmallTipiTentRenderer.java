/*
 * Draws small tipi block entities with SmallTipiTentModel through BaseTentRenderer, tinting the
 * door bones as fabric and choosing the visible door from SmallTipiTentBlock.OPEN.
 */
package net.caltaro.simplytents.renderer;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.caltaro.simplytents.model.SmallTipiTentModel;
import net.caltaro.simplytents.tent.block.SmallTipiTentBlock;
import net.caltaro.simplytents.tent.block.SmallTipiTentBlockEntity;

import software.bernie.geckolib.cache.object.BakedGeoModel;

public class SmallTipiTentRenderer extends BaseTentRenderer<SmallTipiTentBlockEntity> {
	public SmallTipiTentRenderer(class_5614.class_5615 ctx) {super(new SmallTipiTentModel());}
	/**
	 * Door bones join the fabric set, so they take the tent colour and rain darkening instead of
	 * the incoming colour.
	 */
	@Override protected boolean isFabricBone(String boneName) {
		return super.isFabricBone(boneName)
			   || "doorClosed".equals(boneName)
			   || "doorOpen".equals(boneName);
	}

	@Override
	public void preRender(class_4587 poseStack, SmallTipiTentBlockEntity animatable,
						  BakedGeoModel model,
						  class_4597 bufferSource,
						  class_4588 buffer,
						  boolean isReRender, float partialTick, int packedLight,
						  int packedOverlay, int color) {
		super.preRender(poseStack, animatable, model, bufferSource,
			buffer, isReRender, partialTick, packedLight, packedOverlay, color);

		// Set after super.preRender and before bones draw; open hides doorClosed and shows
		// doorOpen, a missing bone is skipped by the Optional, and a state without OPEN leaves the
		// flags unchanged.
		if (animatable.method_11010().method_28498(SmallTipiTentBlock.OPEN)) {
			boolean isOpen = animatable.method_11010().method_11654(SmallTipiTentBlock.OPEN);
			model.getBone("doorOpen").ifPresent(b -> b.setHidden(!isOpen));
			model.getBone("doorClosed").ifPresent(b -> b.setHidden(isOpen));
		}
	}
}
