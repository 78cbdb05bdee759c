// Stand-in for Minecraft's Registry: ids to values and back, in registration order.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2378<T> implements class_7225<T>, Iterable<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new IdentityHashMap<>();

	public class_2378(class_5321<? extends class_2378<T>> key) {
		this.key = key;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		if (registry.byId.containsKey(id)) {
			throw new IllegalStateException("Duplicate registration of " + id + " in " + registry.key);
		}
		registry.byId.put(id, value);
		registry.ids.put(value, id);
		// Here the registry fills the block-to-item map, while in the game a block item fills it
		// when it is registered as an item.
		if (value instanceof class_1747 blockItem) {
			class_1792.field_8003.put(blockItem.method_7711(), blockItem);
		}
		return value;
	}

	/**
	 * A missing value or id gives null here, while the game's block and item registries are
	 * defaulted and answer air.
	 */
	public class_2960 method_10221(T value) {
		return ids.get(value);
	}

	public T method_10223(class_2960 id) {
		return byId.get(id);
	}

	public Optional<T> method_17966(class_2960 id) {
		return Optional.ofNullable(byId.get(id));
	}

	public Set<class_2960> method_10235() {
		return byId.keySet();
	}

	public class_5321<? extends class_2378<T>> method_30517() {
		return key;
	}

	@Override
	public Optional<T> lookupValue(class_2960 id) {
		return method_17966(id);
	}

	@Override
	public Iterator<T> iterator() {
		return byId.values().iterator();
	}
}
