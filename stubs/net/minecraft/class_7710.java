// Stand-in for Minecraft's CraftingRecipeCategory.
package net.minecraft;

public enum class_7710 {
	field_40248("building"),
	field_40249("redstone"),
	field_40250("equipment"),
	field_40251("misc");

	private final String name;

	class_7710(String name) {
		this.name = name;
	}

	public static class_7710 byName(String name) {
		for (class_7710 category : values())
			if (category.name.equals(name))
				return category;
		throw new IllegalArgumentException("unknown crafting recipe category: " + name);
	}
}
