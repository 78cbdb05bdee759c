// Stand-in for Minecraft's CraftingRecipeInput: a crafting grid of width x height stacks, row by row.
package net.minecraft;

import java.util.List;

public final class class_9694 implements class_9695 {
	private final List<class_1799> stacks;

	public class_9694(int width, int height, List<class_1799> stacks) {
		if (stacks.size() != width * height)
			throw new IllegalArgumentException("a " + width + "x" + height + " grid needs " + width * height + " stacks");
		this.stacks = List.copyOf(stacks);
	}

	public class_1799 method_59984(int slot) {
		return stacks.get(slot);
	}

	public int method_59983() {
		return stacks.size();
	}
}
