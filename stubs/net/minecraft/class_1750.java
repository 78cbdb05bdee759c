// Stand-in for Minecraft's ItemPlacementContext: the clicked block if replaceable, else the block beside it.
package net.minecraft;

public class class_1750 extends class_1838 {
	private final class_2338 placementPos;
	private final boolean replacingClicked;

	public class_1750(class_1838 context) {
		super(context);
		class_2338 clicked = context.method_30344().method_17777();
		this.replacingClicked = context.method_8045().method_8320(clicked).method_45474();
		this.placementPos = replacingClicked ? clicked : clicked.method_10093(context.method_8038());
	}

	@Override
	public class_2338 method_8037() {
		return placementPos;
	}

	public boolean method_7716() {
		return method_8045().method_8320(placementPos).method_45474();
	}
}
