// Stand-in for Minecraft's BlockEntityUpdateS2CPacket: nothing is sent; the host copies block entities itself.
package net.minecraft;

public class class_2622 implements class_2596<Object> {
	private class_2622() {
	}

	/**
	 * Ignores the block entity; Minecraft's packet carries its position, type and NBT.
	 */
	public static class_2622 method_38585(class_2586 blockEntity) {
		return new class_2622();
	}
}
