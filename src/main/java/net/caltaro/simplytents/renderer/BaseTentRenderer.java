/*
 * Renders tent block entities through GeckoLib, giving named bones their own colour, texture and
 * light. renderRecursively sorts bones by name: fabric bones take the entity colour darkened by
 * applyWeather, the frame bone is retextured from the frame block and tiled by buildTilingSource,
 * and the trim bone is hidden or drawn with a trim texture tinted from TRIM_MATERIAL_COLORS.
 * Subclasses choose the model and adjust the protected hooks.
 */
package net.caltaro.simplytents.renderer;

import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.caltaro.simplytents.tent.block.TentBlockEntity;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;
import software.bernie.geckolib.util.Color;

public abstract class BaseTentRenderer<T extends TentBlockEntity>
		extends GeoBlockRenderer<T> {

	/**
	 * RGB tints keyed by trim material name without namespace; they carry no alpha byte, and
	 * unknown names fall back to white.
	 */
	private static final Map<String, Integer> TRIM_MATERIAL_COLORS = Map.ofEntries(
		Map.entry("amethyst_shard",  0x9A5CC6),
		Map.entry("copper_ingot",    0xB4684D),
		Map.entry("diamond",         0x6EECD2),
		Map.entry("emerald",         0x11A036),
		Map.entry("gold_ingot",      0xDEB12D),
		Map.entry("iron_ingot",      0xECECEC),
		Map.entry("lapis_lazuli",    0x416E97),
		Map.entry("nether_brick",    0x442A2A),
		Map.entry("netherite_ingot", 0x625859),
		Map.entry("quartz",          0xE3DACE),
		Map.entry("redstone",        0x971607)
	);

	protected BaseTentRenderer(GeoModel<T> model) {
		super(model);
	}

	/**
	 * Fabric is tested first in renderRecursively, so a name both hooks accept is drawn as fabric;
	 * zip and tipi subclasses add the door bones.
	 */
	protected boolean isFabricBone(String name){ return "fabric".equals(name); }
	protected boolean isTrimBone(String name){ return "trim".equals(name); }
	/**
	 * Offset applied by preRender; 3.0 unless a subclass overrides it, and canvas walls return 0.
	 */
	protected double getCoreDropDistance(){ return 3.0; }
	protected double getRendererInflate(){ return 6.0; }

	@Override
	public void renderRecursively(class_4587 poseStack, T animatable, GeoBone bone,
								  class_1921 renderType, class_4597 bufferSource,
								  class_4588 buffer, boolean isReRender, float partialTick,
								  int packedLight, int packedOverlay, int colour) {

		String boneName = bone.getName();

		if (isFabricBone(boneName)) {
			// 0xFF000000 forces full alpha, so 0x336699 becomes 0xFF336699; the incoming colour is
			// ignored for fabric.
			int col = applyWeather(animatable, animatable.getColor());
			Color tint = new Color(0xFF000000 | col);
			super.renderRecursively(poseStack, animatable, bone,
				renderType, bufferSource, buffer, isReRender, partialTick,
				packedLight, packedOverlay, tint.getColor());

		} else if ("frame".equals(boneName)) {
			class_2960 blockId = animatable.getFrameBlockId();

			if (blockId != null) {
				// Rewrites the block path before building the texture id: stripped_oak_wood
				// becomes stripped_oak_log, and crimson_hyphae becomes crimson_stem.
				String path = blockId.method_12832();
				if (path.endsWith("_wood")) path = path.replace("_wood", "_log");
				if (path.endsWith("_hyphae")) path = path.replace("_hyphae", "_stem");
				if (path.equals("stripped_bamboo_block")) path = "stripped_bamboo_stalk";

				class_2960 texturePath = class_2960.method_60655(
					blockId.method_12836(),
					"textures/block/" + path + ".png"
				);

				class_1921 customRenderType = class_1921.method_23578(texturePath);

				// Scale 16 multiplies the method_22913 values, so the block texture repeats across
				// the frame.
				var tilingSource = buildTilingSource(bufferSource, 16.0f);

				super.renderRecursively(poseStack, animatable, bone,
					customRenderType, tilingSource,
					tilingSource.getBuffer(customRenderType),
					isReRender, partialTick, packedLight, packedOverlay,
					Color.WHITE.getColor());
			} else {
				// Without a frame block the bone keeps the model's render type but is drawn white.
				super.renderRecursively(poseStack, animatable, bone,
					renderType, bufferSource, buffer, isReRender, partialTick,
					packedLight, packedOverlay, Color.WHITE.getColor());
			}

		} else if (isTrimBone(boneName)) {
			String trimId = animatable.getTrimId();

			// Returning skips the super call for this bone; the hidden flag stays set, so
			// setHidden(false) below must clear it once a trim appears.
			if (trimId.isEmpty()) {
				bone.setHidden(true);
				return;
			}

			bone.setHidden(false);

			// Keeps only what follows the first colon, so some:wave gives wave; an emissive trim
			// then loads wave_e.png and uses the fixed light 15728880.
			String trimName = trimId.contains(":") ? trimId.substring(trimId.indexOf(':') + 1) : trimId;

			boolean emissive = animatable.isTrimEmissive();
			String texName = emissive ? trimName + "_e" : trimName;
			int light = emissive ? 15728880 : packedLight;

			class_2960 tex = class_2960.method_60655("simplytents", "textures/block/tent/trims/" + texName + ".png");

			String matId = animatable.getTrimMaterialId();
			String matName = matId.contains(":") ? matId.substring(matId.indexOf(':') + 1) : matId;
			// An id ending in :gold_ingot tints 0xDEB12D; an empty or unknown id gives white.
			int matColor   = TRIM_MATERIAL_COLORS.getOrDefault(matName, 0xFFFFFF);

			Color tint = new Color(0xFF000000 | matColor);

			var tilingSource = buildTilingSource(bufferSource, 32.0f);

			class_1921 trimRT = class_1921.method_23580(tex);

			super.renderRecursively(poseStack, animatable, bone,
				trimRT, tilingSource, tilingSource.getBuffer(trimRT),
				isReRender, partialTick, light, packedOverlay,
				tint.getColor());

		} else {
			super.renderRecursively(poseStack, animatable, bone,
				renderType, bufferSource, buffer, isReRender, partialTick,
				packedLight, packedOverlay, colour);
		}
	}

	@Override
	public void preRender(class_4587 poseStack, T animatable,
						  BakedGeoModel model,
						  class_4597 bufferSource, class_4588 buffer,
						  boolean isReRender, float partialTick, int packedLight,
						  int packedOverlay, int color) {
		// super.preRender runs first; the default drop then passes (0, -3.0, 0) to method_22904.
		super.preRender(poseStack, animatable, model, bufferSource, buffer,
			isReRender, partialTick, packedLight, packedOverlay, color);

		poseStack.method_22904(0, -getCoreDropDistance(), 0);
	}

	@Override
	public boolean method_3563(T blockEntity) { return true; }

	@Override
	public boolean method_33892(T blockEntity, class_243 camPos) { return true; }

	// Darkens the fabric colour while it is raining on the tent
	private int applyWeather(T animatable, int color) {
		class_1937 level = animatable.method_10997();
		// The colour returns unchanged with no level, a false field_9236, rain at or below zero,
		// or a failed method_8311 check on the method_10084 position.
		if (level == null || !level.field_9236) return color;

		class_2338 pos = animatable.method_11016();
		float rain = level.method_8430(1f);
		if (rain <= 0f || !level.method_8311(pos.method_10084())) return color;

		// Rain 1.0 scales each channel by 0.75, so 200 becomes 150; the result has no alpha byte,
		// which the fabric branch adds.
		float darken = 1f - rain * 0.25f;
		int r = Math.max(0, (int)(((color >> 16) & 0xFF) * darken));
		int g = Math.max(0, (int)(((color >> 8)  & 0xFF) * darken));
		int b = Math.max(0, (int)( (color        & 0xFF) * darken));
		return (r << 16) | (g << 8) | b;
	}

	// Wraps the buffer source so texture coordinates are scaled, tiling the texture
	protected static class_4597 buildTilingSource(
		class_4597 bufferSource, float scale) {
		return renderType -> {
			// Only method_22913 is scaled, e.g. 0.5 becomes 8.0 at scale 16; the other calls
			// forward unchanged.
			class_4588 raw = bufferSource.getBuffer(renderType);
			return new class_4588() {
				@Override public class_4588 method_22912(float x, float y, float z)
				{ return raw.method_22912(x, y, z); }
				@Override public class_4588 method_1336(int r, int g, int b, int a)
				{ return raw.method_1336(r, g, b, a); }
				@Override public class_4588 method_22913(float u, float v)
				{ return raw.method_22913(u * scale, v * scale); }
				@Override public class_4588 method_60796(int u, int v)
				{ return raw.method_60796(u, v); }
				@Override public class_4588 method_22921(int u, int v)
				{ return raw.method_22921(u, v); }
				@Override public class_4588 method_22914(float x, float y, float z)
				{ return raw.method_22914(x, y, z); }
			};
		};
	}
}
