// Small replacement for GeckoLib 4's GeoRenderer: the render path shared by the block and item renderers.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.cache.object.GeoCube;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.util.Color;

public interface GeoRenderer<T extends GeoAnimatable> {
	// corners of a box by bits (1 = far x, 2 = far y, 4 = far z), four per face, with the face's normal
	int[][] FACES = {{0, 1, 5, 4}, {6, 7, 3, 2}, {1, 0, 2, 3}, {4, 5, 7, 6}, {0, 4, 6, 2}, {5, 1, 3, 7}};
	int[][] NORMALS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
	float[][] UVS = {{0, 1}, {1, 1}, {1, 0}, {0, 0}};

	GeoModel<T> getGeoModel();

	// load the model, run the controllers and setCustomAnimations, preRender, then each top bone
	default void defaultRender(class_4587 poseStack, T animatable, class_4597 bufferSource, float partialTick, int light, int overlay, long instanceId) {
		GeoModel<T> geoModel = getGeoModel();
		BakedGeoModel model = geoModel.getBakedModel(geoModel.getModelResource(animatable));
		class_1921 renderType = geoModel.getRenderType(animatable, geoModel.getTextureResource(animatable));
		class_4588 buffer = bufferSource.getBuffer(renderType);
		int colour = Color.WHITE.getColor();
		poseStack.method_22903();
		geoModel.handleAnimations(animatable, instanceId, new AnimationState<>());
		preRender(poseStack, animatable, model, bufferSource, buffer, false, partialTick, light, overlay, colour);
		for (GeoBone bone : model.topLevelBones())
			renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, false, partialTick, light, overlay, colour);
		poseStack.method_22909();
	}

	default void preRender(class_4587 poseStack, T animatable, BakedGeoModel model, class_4597 bufferSource, class_4588 buffer,
			boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
	}

	// a hidden bone's cubes are skipped; its children are drawn either way
	default void renderRecursively(class_4587 poseStack, T animatable, GeoBone bone, class_1921 renderType, class_4597 bufferSource,
			class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
		// No bone transform is applied. GeckoLib moves the pose to each bone's pivot, rotation and
		// scale before drawing the bone and its children.
		if (!bone.isHidden()) {
			for (GeoCube cube : bone.getCubes()) renderCube(poseStack, cube, buffer, packedLight, packedOverlay, colour);
		}
		for (GeoBone child : bone.getChildBones())
			renderRecursively(poseStack, animatable, child, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, colour);
	}

	default void renderCube(class_4587 poseStack, GeoCube cube, class_4588 buffer, int packedLight, int packedOverlay, int colour) {
		float[] from = {cube.x() / 16f, cube.y() / 16f, cube.z() / 16f};
		float[] size = {cube.sizeX() / 16f, cube.sizeY() / 16f, cube.sizeZ() / 16f};
		for (int f = 0; f < FACES.length; f++) {
			for (int i = 0; i < 4; i++) {
				int corner = FACES[f][i];
				float[] p = poseStack.transform(from[0] + ((corner & 1) != 0 ? size[0] : 0),
					from[1] + ((corner & 2) != 0 ? size[1] : 0), from[2] + ((corner & 4) != 0 ? size[2] : 0));
				buffer.method_22912(p[0], p[1], p[2]);
				buffer.method_1336(colour >> 16 & 0xFF, colour >> 8 & 0xFF, colour & 0xFF, colour >>> 24);
				// Every face takes the whole texture. GeckoLib uses each cube's own UVs from the
				// model.
				buffer.method_22913(UVS[i][0], UVS[i][1]);
				buffer.method_60796(packedOverlay & 0xFFFF, packedOverlay >>> 16);
				buffer.method_22921(packedLight & 0xFFFF, packedLight >>> 16);
				// Normals are written untransformed. GeckoLib turns them by the pose's normal
				// matrix.
				buffer.method_22914(NORMALS[f][0], NORMALS[f][1], NORMALS[f][2]);
			}
		}
	}
}
