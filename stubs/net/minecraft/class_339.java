// Stand-in for Minecraft's ClickableWidget: position, size, message and tooltip of a widget.
package net.minecraft;

public abstract class class_339 implements class_364 {
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private class_2561 message;
	private class_7919 tooltip;

	protected class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public class_2561 getMessage() {
		return message;
	}

	public void setMessage(class_2561 message) {
		this.message = message;
	}

	public class_7919 getTooltip() {
		return tooltip;
	}

	public void setTooltip(class_7919 tooltip) {
		this.tooltip = tooltip;
	}
}
