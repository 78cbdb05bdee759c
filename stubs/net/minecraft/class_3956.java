// Stand-in for Minecraft's RecipeType.
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
	class_3956<class_3955> field_17545 = method_17726("crafting");
	class_3956<class_8059> field_25388 = method_17726("smithing");

	/**
	 * Not registered, unlike Minecraft's RecipeType.register.
	 */
	static <T extends class_1860<?>> class_3956<T> method_17726(String id) {
		return new class_3956<>() {
			@Override
			public String toString() {
				return id;
			}
		};
	}
}
