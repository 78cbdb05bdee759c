// Stand-in for Minecraft's BedBlock: using it sets the player's spawn point to it (no sleeping here).
package net.minecraft;

public class class_2244 extends class_2248 {
	public class_2244(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		if (world.field_9236) {
			return class_1269.field_5812;
		}
		if (player instanceof class_3222 serverPlayer) {
			serverPlayer.method_26284(world.method_27983(), pos, serverPlayer.method_36454(), false, true);
		}
		return class_1269.field_21466;
	}
}
