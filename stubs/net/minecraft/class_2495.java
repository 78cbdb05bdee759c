// Stand-in for Minecraft's NbtIntArray.
package net.minecraft;

import java.util.Arrays;
import java.util.stream.Collectors;

public final class class_2495 implements class_2520 {
	private final int[] value;

	public class_2495(int[] value) {
		this.value = value;
	}

	/** getIntArray */
	public int[] method_10588() {
		return value;
	}

	@Override
	public byte method_10711() {
		return 11;
	}

	@Override
	public class_2520 method_10707() {
		return new class_2495(value.clone());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2495 a && Arrays.equals(value, a.value);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(value);
	}

	@Override
	public String toString() {
		return Arrays.stream(value).mapToObj(Integer::toString).collect(Collectors.joining(",", "[I;", "]"));
	}
}
