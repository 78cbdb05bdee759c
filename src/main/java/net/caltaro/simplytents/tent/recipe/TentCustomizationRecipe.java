/*
 * Custom crafting recipe that recolours a tent item or changes its frame. matches accepts a grid
 * with exactly one TentBlockItem and at least one modifier: one class_1769 item, one wood item, or
 * one of each, and nothing else. assemble scans the grid again and writes a TentColor int and/or a
 * FrameBlockId string into the custom-data tag of a one-item tent result. The overridden
 * method_8115 and method_8116 just forward to matches and assemble.
 */
package net.caltaro.simplytents.tent.recipe;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3489;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9694;
import net.caltaro.simplytents.ModRecipes;
import net.caltaro.simplytents.tent.block.TentBlockItem;

public class TentCustomizationRecipe extends class_1852 {
	/**
	 * Packed 0xRRGGBB value stored as TentColor for each class_1767 value; e.g. red gives
	 * 0xB02E26, stored as 11546150.
	 */
	private static final Map<class_1767, Integer> DYE_COLORS = new EnumMap<>(class_1767.class);

	static {
		DYE_COLORS.put(class_1767.field_7952, 0xF9FFFE); // white
		DYE_COLORS.put(class_1767.field_7946, 0xF9801D); // orange
		DYE_COLORS.put(class_1767.field_7958, 0xC74EBD); // magenta
		DYE_COLORS.put(class_1767.field_7951, 0x3AB3DA); // light blue
		DYE_COLORS.put(class_1767.field_7947, 0xFED83D); // yellow
		DYE_COLORS.put(class_1767.field_7961, 0x80C71F); // lime
		DYE_COLORS.put(class_1767.field_7954, 0xF38BAA); // pink
		DYE_COLORS.put(class_1767.field_7944, 0x474F52); // gray
		DYE_COLORS.put(class_1767.field_7967, 0x9D9D97); // light gray
		DYE_COLORS.put(class_1767.field_7955, 0x169C9C); // cyan
		DYE_COLORS.put(class_1767.field_7945, 0x8932B8); // purple
		DYE_COLORS.put(class_1767.field_7966, 0x3C44AA); // blue
		DYE_COLORS.put(class_1767.field_7957, 0x835432); // brown
		DYE_COLORS.put(class_1767.field_7942, 0x5E7C16); // green
		DYE_COLORS.put(class_1767.field_7964, 0xB02E26); // red
		DYE_COLORS.put(class_1767.field_7963, 0x1D1D21); // black
	}

	public TentCustomizationRecipe(class_7710 category) {
		super(category);
	}

	public boolean matches(class_9694 input, class_1937 level) {
		boolean foundTent = false;
		boolean foundDye = false;
		boolean foundWood = false;

		// A second item of any kind, or any item that is none of the three kinds, rejects the grid
		// at once.
		for (int i = 0; i < input.method_59983(); i++) {
			class_1799 stack = input.method_59984(i);
			if (stack.method_7960())
				continue;

			if (stack.method_7909() instanceof TentBlockItem) {
				if (foundTent)
					return false;
				foundTent = true;
			} else if (stack.method_7909() instanceof class_1769) {
				if (foundDye)
					return false;
				foundDye = true;
			} else if (isWoodItem(stack)) {
				if (foundWood)
					return false;
				foundWood = true;
			} else {
				return false;
			}
		}

		// An empty grid or a tent alone fails here, and so does dye plus wood without a tent.
		return foundTent && (foundDye || foundWood);
	}

	public class_1799 assemble(class_9694 input, class_7225.class_7874 registries) {
		class_1799 tent = class_1799.field_8037;
		class_1799 dye = class_1799.field_8037;
		class_1799 wood = class_1799.field_8037;

		// There are no duplicate checks here, because assemble relies on matches having passed and
		// so sees each kind at most once.
		for (int i = 0; i < input.method_59983(); i++) {
			class_1799 stack = input.method_59984(i);
			if (stack.method_7960())
				continue;

			if (stack.method_7909() instanceof TentBlockItem) {
				tent = stack;
			} else if (stack.method_7909() instanceof class_1769) {
				dye = stack;
			} else if (isWoodItem(stack)) {
				wood = stack;
			}
		}

		// The result always has a count of 1, whatever the size of the tent stack.
		class_1799 result = tent.method_46651(1);
		// Starts from the tent's existing custom data, so keys it already holds, such as an
		// earlier FrameBlockId, stay unless they are overwritten below.
		class_2487 tag = result.method_57826(class_9334.field_49628)
				? result.method_57824(class_9334.field_49628).method_57461()
				: new class_2487();

		if (!dye.method_7960()) {
			Integer color = DYE_COLORS.get(((class_1769) dye.method_7909()).method_7802());
			// A class_1767 value with no entry in DYE_COLORS leaves any existing TentColor
			// unchanged.
			if (color != null) {
				tag.method_10569("TentColor", color);
			}
		}

		if (!wood.method_7960()) {
			// The frame is saved as the wood item's registry id in text form.
			String woodId = class_7923.field_41178.method_10221(wood.method_7909()).toString();
			tag.method_10582("FrameBlockId", woodId);
		}

		// An empty tag is not written, so the result gets no custom-data component when nothing
		// was added or carried over.
		if (!tag.method_33133()) {
			result.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
		}

		return result;
	}

	private static boolean isWoodItem(class_1799 stack) {
		return stack.method_31573(class_3489.field_15539) || stack.method_31573(class_3489.field_15537);
	}

	@Override
	public boolean method_8113(int width, int height) {
		// A grid needs at least two slots to hold a tent and a modifier; e.g. 1x1 gives 1 and is
		// rejected, 2x1 gives 2 and fits.
		return width * height >= 2;
	}

	@Override
	public class_1865<?> method_8119() {
		return ModRecipes.TENT_CUSTOMIZATION;
	}

	@Override
	public class_1799 method_8116(class_9694 input, class_7225.class_7874 registries) {
		return assemble(input, registries);
	}

	@Override
	public boolean method_8115(class_9694 input, class_1937 level) {
		return matches(input, level);
	}
}
