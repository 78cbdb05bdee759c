// Stand-in for Minecraft's NbtList: a list of tags all of one type.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class class_2499 extends java.util.AbstractList<class_2520> implements class_2520 {
	private final List<class_2520> elements = new ArrayList<>();

	@Override
	public byte method_10711() {
		return 9;
	}

	/** host: type id of the elements, 0 when empty */
	public byte getHeldType() {
		return elements.isEmpty() ? 0 : elements.get(0).method_10711();
	}

	@Override
	public class_2520 method_10707() {
		class_2499 copy = new class_2499();
		elements.forEach(e -> copy.elements.add(e.method_10707()));
		return copy;
	}

	/** getCompound: the element if it is a compound, else a new empty one */
	public class_2487 method_10602(int index) {
		return index >= 0 && index < size() && elements.get(index) instanceof class_2487 c ? c : new class_2487();
	}

	@Override
	public class_2520 get(int index) {
		return elements.get(index);
	}

	@Override
	public int size() {
		return elements.size();
	}

	@Override
	public void add(int index, class_2520 element) {
		check(element);
		elements.add(index, element);
	}

	@Override
	public class_2520 set(int index, class_2520 element) {
		// With one element, any type may replace it here; Minecraft still requires the list's type
		// and throws.
		if (size() > 1) check(element);
		return elements.set(index, element);
	}

	@Override
	public class_2520 remove(int index) {
		return elements.remove(index);
	}

	private void check(class_2520 element) {
		if (!elements.isEmpty() && element.method_10711() != getHeldType())
			throw new UnsupportedOperationException("Trying to add tag of type " + element.method_10711() + " to list of " + getHeldType());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2499 && super.equals(o);
	}

	@Override
	public int hashCode() {
		return elements.hashCode();
	}

	@Override
	public String toString() {
		return elements.stream().map(String::valueOf).collect(Collectors.joining(",", "[", "]"));
	}
}
