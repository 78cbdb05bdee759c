// Stand-in for Minecraft's BlockEntityRenderer.
package net.minecraft;

public interface class_827<T extends class_2586> {
	void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay);

	default boolean method_3563(T entity) {
		return false;
	}

	default boolean method_33892(T entity, class_243 cameraPos) {
		class_243 c = class_243.method_24953(entity.method_11016());
		double dx = c.field_1352 - cameraPos.field_1352, dy = c.field_1351 - cameraPos.field_1351, dz = c.field_1350 - cameraPos.field_1350;
		return dx * dx + dy * dy + dz * dz < 64 * 64;
	}
}
