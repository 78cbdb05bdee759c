// Stand-in for Minecraft's MinecraftClient: the screen shown, its text renderer and scaled window size.
package net.minecraft;

public class class_310 {
	/** currentScreen */
	public class_437 field_1755;
	/** textRenderer */
	public final class_327 field_1772 = new class_327();
	private final int scaledWidth;
	private final int scaledHeight;

	/** Host: a client whose window is this many scaled pixels. */
	public class_310(int scaledWidth, int scaledHeight) {
		this.scaledWidth = scaledWidth;
		this.scaledHeight = scaledHeight;
	}

	/** setScreen: shows the screen (null for none) and initialises it at the window's size. */
	public void method_1507(class_437 screen) {
		this.field_1755 = screen;
		if (screen != null) screen.init(this, scaledWidth, scaledHeight);
	}
}
