// Stand-in for Minecraft's BuiltinModelItemRenderer: draws an item that has no baked model.
package net.minecraft;

public class class_756 {
	/**
	 * Draws nothing here; Minecraft's renders built-in items like shields and chests.
	 */
	public void method_3166(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
	}
}
