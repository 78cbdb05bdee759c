package net.caltaro.simplytents;

import net.fabricmc.loader.launch.Start;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

/** Test helper: the mod loaded from its start, and a player acting in the stand-in world. */
final class Play {
	private static int nextArea;

	private Play() {
	}

	static class_3218 world() {
		return Start.boot().server.method_30002();
	}

	/** A fresh spot of ground (a floor of stone) far from other tests' spots. */
	static class_2338 ground() {
		// Spots lie 1000 apart along x (the first at 1000, then 2000), so the 17 by 17 floors
		// built around them never meet. The counter is static, so spots stay distinct across test
		// classes.
		class_2338 origin = new class_2338(1000 * ++nextArea, 64, 0);
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) {
				world().method_8501(origin.method_10069(x, -1, z), byId("minecraft:stone").method_9564());
			}
		}
		return origin;
	}

	static net.minecraft.class_2248 byId(String id) {
		return class_7923.field_41175.method_10223(class_2960.method_60654(id));
	}

	static class_1792 item(String id) {
		return class_7923.field_41178.method_10223(class_2960.method_60654(id));
	}

	/** A player that joined the server, looking along the given yaw (0 south, 90 west, 180 north, 270 east). */
	static class_3222 player(float yaw) {
		class_3222 player = Start.boot().server.connect();
		player.method_36456(yaw);
		return player;
	}

	static class_1799 hold(class_3222 player, class_1799 stack) {
		player.method_6122(class_1268.field_5808, stack);
		// Returns the same stack so a caller can keep a reference to it.
		return stack;
	}

	/** A right-click with the main hand on the given face of a block. */
	static class_1269 use(class_3222 player, class_2338 pos, class_2350 side) {
		class_3965 hit = new class_3965(class_243.method_24953(pos), side, pos, false);
		// Acts with whatever hold last put in the main hand, so callers set or clear it first.
		class_1799 stack = player.method_5998(class_1268.field_5808);
		return player.field_13974.method_14262(player, player.method_37908(), stack, class_1268.field_5808, hit);
	}

	static boolean breakBlock(class_3222 player, class_2338 pos) {
		return player.field_13974.method_14266(pos);
	}
}
