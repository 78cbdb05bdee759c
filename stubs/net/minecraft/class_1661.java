// Stand-in for Minecraft's PlayerInventory: 36 main slots, the selected one is the main hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
	public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
	public int field_7545;
	private final class_1657 player;

	public class_1661(class_1657 player) {
		this.player = player;
	}

	public class_1799 method_7391() {
		return field_7547.get(field_7545);
	}

	/** Merges into matching stacks, then empty slots; true when all of it went in. */
	public boolean method_7394(class_1799 stack) {
		if (stack.method_7960()) {
			return false;
		}
		for (class_1799 slot : field_7547) {
			if (!slot.method_7960() && class_1799.method_31577(slot, stack) && slot.method_7947() < slot.method_7914()) {
				int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
				slot.method_7933(moved);
				stack.method_7934(moved);
				if (stack.method_7960()) {
					return true;
				}
			}
		}
		for (int i = 0; i < field_7547.size(); i++) {
			if (field_7547.get(i).method_7960()) {
				field_7547.set(i, stack.method_7972());
				stack.method_7939(0);
				return true;
			}
		}
		return false;
	}

	public void method_7398(class_1799 stack) {
		if (!method_7394(stack) && !stack.method_7960()) {
			player.method_37908().drops.add(stack);
		}
	}
}
