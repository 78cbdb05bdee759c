/*
 * Static lookup from class_1767 values to packed 0xRRGGBB tent colours. Its values differ from the
 * table in TentCustomizationRecipe, e.g. red is 0xFF0000 here.
 */
package net.caltaro.simplytents.tent.util;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_1767;

public class TentColors {
	private static final Map<class_1767, Integer> COLORS = new EnumMap<>(class_1767.class);

	static {
		COLORS.put(class_1767.field_7952, 0xFFFFFF); // white
		COLORS.put(class_1767.field_7946, 0xFFA500); // orange
		COLORS.put(class_1767.field_7958, 0xFF00FF); // magenta
		COLORS.put(class_1767.field_7951, 0xADD8E6); // light_blue
		COLORS.put(class_1767.field_7947, 0xFFFF00); // yellow
		COLORS.put(class_1767.field_7961, 0x32CD32); // lime
		COLORS.put(class_1767.field_7954, 0xFFC0CB); // pink
		COLORS.put(class_1767.field_7944, 0x808080); // gray
		COLORS.put(class_1767.field_7967, 0xD3D3D3); // light_gray
		COLORS.put(class_1767.field_7955, 0xFFFF); // cyan
		COLORS.put(class_1767.field_7945, 0x800080); // purple
		COLORS.put(class_1767.field_7966, 0xFF); // blue
		COLORS.put(class_1767.field_7957, 0xA9745B); // brown
		COLORS.put(class_1767.field_7942, 0x8000); // green
		COLORS.put(class_1767.field_7964, 0xFF0000); // red
		COLORS.put(class_1767.field_7963, 0x212121); // black
	}

	public static int fromDye(class_1767 dye) {
		// Any class_1767 value without an entry returns 0xA9745B, which equals
		// TentColor.BASE_COLOR and the brown entry, so such values and brown give the same result.
		return COLORS.getOrDefault(dye, 0xA9745B);
	}
}
