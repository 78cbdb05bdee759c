// Stand-in for Minecraft's NbtHelper: block states to and from {Name, Properties}.
package net.minecraft;

public final class class_2512 {
	private class_2512() {
	}

	public static class_2487 method_10686(class_2680 state) {
		class_2487 nbt = new class_2487();
		nbt.method_10582("Name", class_7923.field_41175.method_10221(state.method_26204()).toString());
		if (!state.method_28501().isEmpty()) {
			class_2487 properties = new class_2487();
			for (class_2769<?> property : state.method_28501()) {
				properties.method_10582(property.method_11899(), name(state, property));
			}
			nbt.method_10566("Properties", properties);
		}
		return nbt;
	}

	private static <T extends Comparable<T>> String name(class_2680 state, class_2769<T> property) {
		return property.method_11901(state.method_11654(property));
	}

	public static class_2680 method_10681(class_7871<class_2248> blockLookup, class_2487 nbt) {
		if (!nbt.method_10545("Name")) {
			return class_2246.field_10124.method_9564();
		}
		class_2248 block = blockLookup.lookupValue(class_2960.method_60654(nbt.method_10558("Name"))).orElse(null);
		if (block == null) {
			return class_2246.field_10124.method_9564();
		}
		class_2680 state = block.method_9564();
		class_2487 properties = nbt.method_10562("Properties");
		for (class_2769<?> property : state.method_28501()) {
			if (properties.method_10545(property.method_11899())) {
				state = with(state, property, properties.method_10558(property.method_11899()));
			}
		}
		return state;
	}

	private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> property, String value) {
		return property.method_11900(value).map(v -> state.method_11657(property, v)).orElse(state);
	}
}
