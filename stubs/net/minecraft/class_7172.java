// Stand-in for Minecraft's SimpleOption: only its TooltipFactory, which cycling buttons take.
package net.minecraft;

public final class class_7172<T> {
	private class_7172() {
	}

	/** TooltipFactory: the tooltip for a value (null for none). */
	@FunctionalInterface
	public interface class_7277<T> {
		class_7919 apply(T value);
	}
}
