// Stand-in for Minecraft's SoundEvents (the ones the mod plays).
package net.minecraft;

public final class class_3417 {
	public static final class_6880<class_3414> field_14581 = class_6880.method_40223(of("item.armor.equip_leather"));
	public static final class_3414 field_14718 = of("block.wood.place");
	public static final class_3414 field_14983 = of("block.wool.place");
	public static final class_3414 field_15226 = of("block.wool.break");
	public static final class_3414 field_28391 = of("item.dye.use");
	public static final class_3414 field_28392 = of("item.glow_ink_sac.use");
	public static final class_3414 field_28397 = of("item.ink_sac.use");

	private class_3417() {
	}

	/**
	 * Only builds the event; Minecraft's SoundEvents also registers each one.
	 */
	private static class_3414 of(String id) {
		return class_3414.method_47908(class_2960.method_60654(id));
	}
}
