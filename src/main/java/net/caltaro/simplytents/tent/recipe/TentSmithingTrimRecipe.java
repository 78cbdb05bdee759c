package net.caltaro.simplytents.tent.recipe;

import com.mojang.serialization.MapCodec;

import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_8059;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9697;
import net.caltaro.simplytents.ModRecipes;
import net.caltaro.simplytents.tent.block.TentBlockItem;

public class TentSmithingTrimRecipe implements class_8059 {
	/**
	 * The recipe holds no settings, so neither codec carries data and both always build a fresh
	 * instance.
	 */
	public static final MapCodec<TentSmithingTrimRecipe> CODEC = MapCodec.unit(TentSmithingTrimRecipe::new);

	public static final class_9139<class_9129, TentSmithingTrimRecipe> STREAM_CODEC = class_9139
			.method_56437(
					(buf, recipe) -> {
					},
					buf -> new TentSmithingTrimRecipe());

	/**
	 * Full ids with namespace. Checked only when the stack is not in the field_41891 tag.
	 */
	private static final Set<String> VANILLA_TRIM_MATERIALS = Set.of(
			"minecraft:amethyst_shard",
			"minecraft:copper_ingot",
			"minecraft:diamond",
			"minecraft:emerald",
			"minecraft:gold_ingot",
			"minecraft:iron_ingot",
			"minecraft:lapis_lazuli",
			"minecraft:nether_brick",
			"minecraft:netherite_ingot",
			"minecraft:quartz",
			"minecraft:redstone");

	public boolean matches(class_9697 input, class_1937 level) {
		// comp_2677 must be a template, comp_2678 a tent and comp_2679 a trim material. An empty
		// first or last slot fails.
		return isTrimTemplate(input.comp_2677())
				&& input.comp_2678().method_7909() instanceof TentBlockItem
				&& isTrimMaterial(input.comp_2679());
	}

	public class_1799 assemble(class_9697 input, class_7225.class_7874 registries) {
		class_1799 result = input.comp_2678().method_46651(1);
		class_2487 tag = result.method_57826(class_9334.field_49628)
				? result.method_57824(class_9334.field_49628).method_57461()
				: new class_2487();

		// Existing data is kept but both keys are overwritten, so re-trimming replaces the old
		// trim. The tag is never empty, so the component is always written.
		String trimName = extractTrimName(input.comp_2677().method_7909());
		String materialName = extractMaterialName(input.comp_2679().method_7909());

		tag.method_10582("TrimId", trimName);
		tag.method_10582("TrimMaterialId", materialName);

		result.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
		return result;
	}

	@Override
	public boolean method_48453(class_1799 stack) {
		return isTrimTemplate(stack);
	}

	@Override
	public boolean method_48454(class_1799 stack) {
		return stack.method_7909() instanceof TentBlockItem;
	}

	@Override
	public boolean method_30029(class_1799 stack) {
		return isTrimMaterial(stack);
	}

	@Override
	public class_1799 method_8110(class_7225.class_7874 registries) {
		// No fixed result; the output depends on the input tent.
		return class_1799.field_8037;
	}

	@Override
	public class_1865<?> method_8119() {
		return ModRecipes.TENT_SMITHING_TRIM;
	}

	private static boolean isTrimTemplate(class_1799 stack) {
		if (stack.method_7960())
			return false;
		class_2960 key = class_7923.field_41178.method_10221(stack.method_7909());
		// Any namespace matches as long as the path ends with this suffix.
		return key.method_12832().endsWith("_armor_trim_smithing_template");
	}

	private static boolean isTrimMaterial(class_1799 stack) {
		if (stack.method_7960())
			return false;
		if (stack.method_31573(class_3489.field_41891))
			return true;
		class_2960 key = class_7923.field_41178.method_10221(stack.method_7909());
		return VANILLA_TRIM_MATERIALS.contains(key.toString());
	}

	private static String extractTrimName(class_1792 item) {
		String path = class_7923.field_41178.method_10221(item).method_12832();
		// Drops the namespace and the suffix: "x_armor_trim_smithing_template" becomes "x". A path
		// without the suffix is returned whole.
		int idx = path.lastIndexOf("_armor_trim_smithing_template");
		return idx >= 0 ? path.substring(0, idx) : path;
	}

	private static String extractMaterialName(class_1792 item) {
		// Path only: "minecraft:iron_ingot" gives "iron_ingot", so same-named materials from two
		// namespaces store the same value.
		return class_7923.field_41178.method_10221(item).method_12832();
	}

	@Override
	public class_1799 method_8116(class_9697 input, class_7225.class_7874 registries) {
		return assemble(input, registries);
	}

	@Override
	public boolean method_8115(class_9697 input, class_1937 level) {
		return matches(input, level);
	}

	public static class Serializer implements class_1865<TentSmithingTrimRecipe> {
		@Override
		public MapCodec<TentSmithingTrimRecipe> method_53736() {
			return CODEC;
		}

		@Override
		public class_9139<class_9129, TentSmithingTrimRecipe> method_56104() {
			return STREAM_CODEC;
		}
	}
}
