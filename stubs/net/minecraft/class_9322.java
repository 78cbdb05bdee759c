// Stand-in for Minecraft's ComponentHolder.
package net.minecraft;

public interface class_9322 {
	<T> T method_57824(class_9331<? extends T> type);

	default boolean method_57826(class_9331<?> type) {
		return method_57824(type) != null;
	}
}
