// Stand-in for Minecraft's Registries.
package net.minecraft;

/**
 * These start empty; Minecraft fills its registries during bootstrap.
 */
public final class class_7923 {
	public static final class_7922<class_2248> field_41175 = new class_7922<>(class_7924.field_41254, "minecraft:air");
	public static final class_7922<class_1792> field_41178 = new class_7922<>(class_7924.field_41197, "minecraft:air");
	public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_7924.field_41255);
	public static final class_2378<class_1865<?>> field_41189 = new class_2378<>(class_7924.field_41216);
	public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.field_44688);

	private class_7923() {
	}
}
