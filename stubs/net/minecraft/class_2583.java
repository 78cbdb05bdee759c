// Stand-in for Minecraft's Style: an immutable colour (RGB, named when it came from a Formatting) and bold/italic/... flags.
package net.minecraft;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class class_2583 {
	public static final class_2583 field_24360 = new class_2583(null, null, Map.of());

	private final Integer color;
	private final String colorName;
	final Map<String, Boolean> flags;

	private class_2583(Integer color, String colorName, Map<String, Boolean> flags) {
		this.color = color;
		this.colorName = colorName;
		this.flags = Collections.unmodifiableMap(new TreeMap<>(flags));
	}

	/** withColor(rgb) */
	public class_2583 method_36139(int rgb) {
		return new class_2583(rgb & 0xFFFFFF, null, flags);
	}

	public class_2583 withFormatting(class_124 f) {
		if (f == class_124.field_1070) return field_24360;
		if (f.getColorValue() != null) return new class_2583(f.getColorValue(), f.getName(), flags);
		return withFlag(f == class_124.field_1073 ? "underlined" : f.getName(), true);
	}

	/** Flags by their JSON names: bold, italic, underlined, strikethrough, obfuscated. */
	public class_2583 withFlag(String name, boolean value) {
		Map<String, Boolean> f = new TreeMap<>(flags);
		f.put(name, value);
		return new class_2583(color, colorName, f);
	}

	/** RGB, null when unset. */
	public Integer getColor() {
		return color;
	}

	/** "#RRGGBB", or the Formatting's name; null when unset. */
	public String getColorName() {
		return colorName != null ? colorName : color == null ? null : String.format("#%06X", color);
	}

	public boolean isEmpty() {
		return equals(field_24360);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2583 s && Objects.equals(color, s.color) && Objects.equals(colorName, s.colorName) && flags.equals(s.flags);
	}

	@Override
	public int hashCode() {
		return Objects.hash(color, colorName, flags);
	}

	@Override
	public String toString() {
		return "Style{color=" + getColorName() + ", " + flags + "}";
	}
}
