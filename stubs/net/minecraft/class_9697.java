// Stand-in for Minecraft's SmithingRecipeInput: template, base and addition slots.
package net.minecraft;

public record class_9697(class_1799 comp_2677, class_1799 comp_2678, class_1799 comp_2679) implements class_9695 {
	@Override
	public class_1799 method_59984(int slot) {
		return switch (slot) {
			case 0 -> comp_2677;
			case 1 -> comp_2678;
			case 2 -> comp_2679;
			default -> throw new IllegalArgumentException("no smithing slot " + slot);
		};
	}

	@Override
	public int method_59983() {
		return 3;
	}
}
