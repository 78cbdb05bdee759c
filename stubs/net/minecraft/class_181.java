// Stand-in for Minecraft's LootContextParameters (the one the mod reads).
package net.minecraft;

public final class class_181 {
	public static final class_169<class_2586> field_1228 = new class_169<>(class_2960.method_60654("block_entity"));

	private class_181() {
	}
}
