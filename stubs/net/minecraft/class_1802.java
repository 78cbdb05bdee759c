// Stand-in for Minecraft's Items: the small vanilla set the mod needs (block items, dyes, ink sacs,
// trim templates and trim materials), with the vanilla tags they belong to.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8162 = class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("air"), new class_1747(class_2246.field_10124, new class_1792.class_1793()));
	public static final class_1792 field_8794 = register("ink_sac", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_28410 = register("glow_ink_sac", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8600 = register("stick", new class_1792(new class_1792.class_1793()));

	static {
		for (class_2248 block : new class_2248[] {class_2246.field_10340, class_2246.field_9987,
				class_2246.field_10034, class_2246.field_10069}) {
			register(class_7923.field_41175.method_10221(block).method_12832(), new class_1747(block, new class_1792.class_1793()));
		}
		for (class_2248 block : new class_2248[] {class_2246.field_10161, class_2246.field_9975, class_2246.field_10148}) {
			// Tag membership is filled in code here, while vanilla loads item tags from data
			// packs.
			class_3489.field_15537.add(register(class_7923.field_41175.method_10221(block).method_12832(), new class_1747(block, new class_1792.class_1793())));
		}
		for (class_2248 block : new class_2248[] {class_2246.field_10431, class_2246.field_10037, class_2246.field_10511, class_2246.field_10250}) {
			class_3489.field_15539.add(register(class_7923.field_41175.method_10221(block).method_12832(), new class_1747(block, new class_1792.class_1793())));
		}
		for (class_1767 color : class_1767.values()) {
			register(color.method_7792() + "_dye", new class_1769(color, new class_1792.class_1793()));
		}
		for (String trim : new String[] {"coast", "sentry", "wild", "dune", "eye"}) {
			// Templates are plain items here; vanilla makes them smithing template items with
			// their own tooltip.
			register(trim + "_armor_trim_smithing_template", new class_1792(new class_1792.class_1793()));
		}
		for (String material : new String[] {"amethyst_shard", "copper_ingot", "diamond", "emerald", "gold_ingot", "iron_ingot",
				"lapis_lazuli", "netherite_ingot", "quartz", "redstone"}) {
			class_3489.field_41891.add(register(material, new class_1792(new class_1792.class_1793())));
		}
		register("nether_brick", new class_1792(new class_1792.class_1793()));
	}

	private class_1802() {
	}

	private static class_1792 register(String id, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(id), item);
	}
}
