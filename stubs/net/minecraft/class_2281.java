// Stand-in for Minecraft's ChestBlock: a block with a block entity that holds items, facing the placer.
package net.minecraft;

public class class_2281 extends class_2248 implements class_2343 {
	public static final class_2753 field_10768 = class_2741.field_12481;

	public class_2281(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// Only facing is added here; the game's chest also has chest-type and waterlogged
		// properties.
		builder.method_11667(field_10768);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		return method_9564().method_11657(field_10768, context.method_8042().method_10153());
	}

	@Override
	protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
		return state.method_11657(field_10768, rotation.method_10503(state.method_11654(field_10768)));
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new class_2595(pos, state);
	}
}
