// Stand-in for Minecraft's BlockEntityRendererFactory and its Context.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
	class_827<T> method_32144(class_5615 context);

	class class_5615 {
	}
}
