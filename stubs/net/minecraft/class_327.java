// Stand-in for Minecraft's TextRenderer: measures text at 6 px per character, 9 px tall.
package net.minecraft;

public class class_327 {
	/** fontHeight */
	public final int field_2000 = 9;

	/** getWidth */
	public int method_27525(class_5348 text) {
		String s = text.getString();
		return s.codePointCount(0, s.length()) * 6;
	}
}
