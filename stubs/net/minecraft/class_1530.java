// Stand-in for Minecraft's AbstractDecorationEntity: hangs on a block face, saved as TileX/Y/Z.
package net.minecraft;

public abstract class class_1530 extends class_1297 {
	protected class_2338 field_7100 = new class_2338(0, 0, 0);
	protected class_2350 field_7099 = class_2350.field_11035;

	protected class_1530(class_1299<? extends class_1530> type, class_1937 world) {
		super(type, world);
	}

	public class_2350 method_5735() {
		return field_7099;
	}

	@Override
	protected void method_5652(class_2487 nbt) {
		nbt.method_10569("TileX", field_7100.method_10263());
		nbt.method_10569("TileY", field_7100.method_10264());
		nbt.method_10569("TileZ", field_7100.method_10260());
	}

	@Override
	protected void method_5749(class_2487 nbt) {
		field_7100 = new class_2338(nbt.method_10550("TileX"), nbt.method_10550("TileY"), nbt.method_10550("TileZ"));
	}
}
