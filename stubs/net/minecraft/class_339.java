// Stand-in for Minecraft's ClickableWidget: a widget's message (nothing is drawn: no position, size or tooltip kept).
package net.minecraft;

public abstract class class_339 implements class_364 {
	private class_2561 message;

	protected class_339(int x, int y, int width, int height, class_2561 message) {
		this.message = message;
	}

	public class_2561 getMessage() {
		return message;
	}

	public void setMessage(class_2561 message) {
		this.message = message;
	}

	public void setTooltip(class_7919 tooltip) {
	}
}
