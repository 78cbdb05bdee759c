// Stand-in for Minecraft's Tooltip: the text shown when hovering a widget (nothing is drawn, so it is not kept).
package net.minecraft;

public class class_7919 {
	private class_7919() {
	}

	/** of */
	public static class_7919 method_47407(class_2561 content) {
		return new class_7919();
	}
}
