// Stand-in for Minecraft's Screen: title, client, size, text renderer and the widgets its init adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class class_437 implements class_364 {
	/** title */
	protected final class_2561 field_22785;
	/** client */
	protected class_310 field_22787;
	/** width, height */
	public int field_22789;
	public int field_22790;
	/** textRenderer */
	protected class_327 field_22793;
	private final List<class_364> children = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	/** Host (Screen.init(client, width, height)): sets client, size and text renderer, then the screen's own init. */
	public final void init(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22793 = client.field_1772;
		this.field_22789 = width;
		this.field_22790 = height;
		children.clear();
		method_25426();
	}

	/** Host: the widgets added by init, in order. */
	public List<class_364> children() {
		return Collections.unmodifiableList(children);
	}

	/** init */
	protected void method_25426() {
	}

	/** close */
	public void method_25419() {
		field_22787.method_1507(null);
	}

	/** addDrawableChild */
	protected <T extends class_364> T method_37063(T child) {
		children.add(child);
		return child;
	}
}
