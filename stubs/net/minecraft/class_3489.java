// Stand-in for Minecraft's ItemTags (members filled by the stand-in's Items).
package net.minecraft;

/**
 * Not filled from data packs here, unlike Minecraft's tags.
 */
public final class class_3489 {
	public static final class_6862<class_1792> field_15537 = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("planks"));
	public static final class_6862<class_1792> field_15539 = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("logs"));
	public static final class_6862<class_1792> field_41891 = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("trim_materials"));

	private class_3489() {
	}
}
