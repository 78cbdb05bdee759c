// Stand-in for Minecraft's Blocks: the small vanilla set the mod needs as input.
package net.minecraft;

public final class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_51371().method_42327()));
	public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F)));
	public static final class_2248 field_9987 = register("bedrock", new class_2248(class_4970.class_2251.method_9637().method_9632(-1.0F)));
	public static final class_2248 field_10161 = register("oak_planks", new class_2248(class_4970.class_2251.method_9637().method_9632(2.0F)));
	public static final class_2248 field_9975 = register("spruce_planks", new class_2248(class_4970.class_2251.method_9637().method_9632(2.0F)));
	public static final class_2248 field_10148 = register("birch_planks", new class_2248(class_4970.class_2251.method_9637().method_9632(2.0F)));
	/**
	 * Logs and the stripped wood are plain blocks here; vanilla makes them pillar blocks with an
	 * axis property.
	 */
	public static final class_2248 field_10431 = register("oak_log", new class_2248(class_4970.class_2251.method_9637().method_9632(2.0F)));
	public static final class_2248 field_10037 = register("spruce_log", new class_2248(class_4970.class_2251.method_9637().method_9632(2.0F)));
	public static final class_2248 field_10511 = register("birch_log", new class_2248(class_4970.class_2251.method_9637().method_9632(2.0F)));
	public static final class_2248 field_10250 = register("stripped_oak_wood", new class_2248(class_4970.class_2251.method_9637().method_9632(2.0F)));
	public static final class_2248 field_10034 = register("chest", new class_2281(class_4970.class_2251.method_9637().method_9632(2.5F)));
	public static final class_2248 field_10069 = register("red_bed", new class_2244(class_4970.class_2251.method_9637().method_9632(0.2F)));

	static {
		// The tag is filled in code here; vanilla reads block tags from data packs when they load.
		class_3481.field_16443.add(field_10069);
	}

	private class_2246() {
	}

	private static class_2248 register(String id, class_2248 block) {
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(id), block);
	}
}
