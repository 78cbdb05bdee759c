// Stand-in for Minecraft's SmithingRecipe.
package net.minecraft;

public interface class_8059 extends class_1860<class_9697> {
	@Override
	default class_3956<?> method_17716() {
		return class_3956.field_25388;
	}

	@Override
	default boolean method_8113(int width, int height) {
		return width >= 3 && height >= 1;
	}

	boolean method_48453(class_1799 stack);

	boolean method_48454(class_1799 stack);

	boolean method_30029(class_1799 stack);
}
