// Stand-in for Minecraft's VoxelShapes.
package net.minecraft;

import java.util.List;

public final class class_259 {
	private static final class_265 EMPTY = new class_265(List.of());

	private class_259() {
	}

	public static class_265 method_1073() {
		return EMPTY;
	}

	/**
	 * Unlike the game, a minimum above its maximum is not rejected.
	 */
	public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new class_265(List.of(new class_238(x1, y1, z1, x2, y2, z2)));
	}
}
