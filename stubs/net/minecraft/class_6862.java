// Stand-in for Minecraft's TagKey; the stand-in keeps each tag's members on the key itself.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public final class class_6862<T> {
	private final Set<T> members = new HashSet<>();

	private class_6862() {
	}

	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		return new class_6862<>();
	}

	public boolean contains(T value) {
		return members.contains(value);
	}

	@SafeVarargs
	public final void add(T... values) {
		members.addAll(Set.of(values));
	}
}
