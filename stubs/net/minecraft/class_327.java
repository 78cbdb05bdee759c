// Stand-in for Minecraft's TextRenderer: measures text at 6 px per character.
package net.minecraft;

public class class_327 {
	/** getWidth */
	public int method_27525(class_5348 text) {
		String s = text.getString();
		// Minecraft instead adds up each glyph's own advance.
		return s.codePointCount(0, s.length()) * 6;
	}
}
