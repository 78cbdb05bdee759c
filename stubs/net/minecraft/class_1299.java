// Stand-in for Minecraft's EntityType: an id and a factory; loads entities from their saved NBT.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class class_1299<T extends class_1297> {
	private static final Map<String, class_1299<?>> BY_ID = new HashMap<>();
	public static final class_1299<class_1531> field_6131 = new class_1299<>("minecraft:armor_stand", class_1531::new);
	public static final class_1299<class_1533> field_6043 = new class_1299<>("minecraft:item_frame", class_1533::new);
	/**
	 * Has no id or factory, so it is not in the id map and its entities never save through
	 * method_5786.
	 */
	public static final class_1299<class_1657> field_6097 = new class_1299<>(null, null);

	private final String id;
	private final BiFunction<class_1299<T>, class_1937, T> factory;

	private class_1299(String id, BiFunction<class_1299<T>, class_1937, T> factory) {
		this.id = id;
		this.factory = factory;
		if (id != null) {
			BY_ID.put(id, this);
		}
	}

	String id() {
		return id;
	}

	public T method_5883(class_1937 world) {
		return factory.apply(this, world);
	}

	public static class_1297 method_17842(class_2487 nbt, class_1937 world, Function<class_1297, class_1297> entityProcessor) {
		class_1299<?> type = BY_ID.get(nbt.method_10558("id"));
		if (type == null) {
			return null;
		}
		class_1297 entity = type.method_5883(world);
		entity.method_5651(nbt);
		return entityProcessor.apply(entity);
	}
}
