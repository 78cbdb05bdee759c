// Stand-in for Minecraft's DirectionProperty.
package net.minecraft;

import java.util.List;

public class class_2753 extends class_2769<class_2350> {
	private final List<class_2350> values;

	private class_2753(String name, List<class_2350> values) {
		super(name);
		this.values = values;
	}

	public static class_2753 method_11844(String name, class_2350... values) {
		return new class_2753(name, List.of(values));
	}

	@Override
	public List<class_2350> method_11898() {
		return values;
	}

	@Override
	public String method_11901(class_2350 value) {
		return value.method_10151();
	}
}
