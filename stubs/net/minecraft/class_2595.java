// Stand-in for Minecraft's ChestBlockEntity: 27 slots saved as an "Items" list.
package net.minecraft;

import java.util.Arrays;

public class class_2595 extends class_2586 {
	public static final class_2591<class_2595> TYPE = class_2378.method_10230(class_7923.field_41181,
			class_2960.method_60654("chest"), new class_2591<>());
	private final class_1799[] stacks = new class_1799[27];

	public class_2595(class_2338 pos, class_2680 state) {
		super(TYPE, pos, state);
		Arrays.fill(stacks, class_1799.field_8037);
	}

	public class_1799 method_5438(int slot) {
		return stacks[slot];
	}

	public void method_5447(int slot, class_1799 stack) {
		stacks[slot] = stack;
	}

	@Override
	protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
		class_2499 items = new class_2499();
		for (int i = 0; i < stacks.length; i++) {
			if (!stacks[i].method_7960()) {
				// Only slot, id and count are saved; the game also keeps stack components, the
				// custom name and the loot table.
				class_2487 entry = new class_2487();
				entry.method_10567("Slot", (byte) i);
				entry.method_10582("id", class_7923.field_41178.method_10221(stacks[i].method_7909()).toString());
				entry.method_10569("count", stacks[i].method_7947());
				items.add(entry);
			}
		}
		nbt.method_10566("Items", items);
	}

	@Override
	protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
		Arrays.fill(stacks, class_1799.field_8037);
		class_2499 items = nbt.method_10554("Items", 10);
		for (int i = 0; i < items.size(); i++) {
			class_2487 entry = items.method_10602(i);
			class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(entry.method_10558("id")));
			// Unlike the game, a slot outside 0 to 26 is not skipped and throws instead.
			stacks[entry.method_10571("Slot") & 255] = new class_1799(item, entry.method_10550("count"));
		}
	}
}
