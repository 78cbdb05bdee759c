// Stand-in for Minecraft's ItemFrameEntity: saves its facing as a byte "Facing".
package net.minecraft;

public class class_1533 extends class_1530 {
	public class_1533(class_1299<? extends class_1533> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10567("Facing", (byte) field_7099.method_10146());
	}

	@Override
	protected void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		field_7099 = class_2350.method_10143(nbt.method_10571("Facing"));
	}
}
