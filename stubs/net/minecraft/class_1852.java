// Stand-in for Minecraft's SpecialCraftingRecipe: a crafting recipe written in code.
package net.minecraft;

public abstract class class_1852 implements class_3955 {
	public class_1852(class_7710 category) {
	}

	@Override
	public class_1799 method_8110(class_7225.class_7874 lookup) {
		return class_1799.field_8037;
	}
}
