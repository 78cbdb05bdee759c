// Stand-in for Minecraft's World: blocks, block entities and entities kept in maps; no chunks, ticking or light.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_1937 implements class_1920 {
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60654("overworld"));
	public static final int TOP_Y = 320;
	public final boolean field_9236;
	private final class_5321<class_1937> registryKey;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	final List<class_1297> entities = new ArrayList<>();
	private float rainGradient;
	/** What the world was handed: dropped stacks, and sounds played (id at position). */
	public final List<class_1799> drops = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();

	public class_1937(boolean isClient) {
		this(isClient, field_25179);
	}

	protected class_1937(boolean isClient, class_5321<class_1937> registryKey) {
		this.field_9236 = isClient;
		this.registryKey = registryKey;
	}

	public boolean method_8608() {
		return field_9236;
	}

	public class_5321<class_1937> method_27983() {
		return registryKey;
	}

	public MinecraftServer method_8503() {
		return null;
	}

	public class_5455 method_30349() {
		return class_5455.INSTANCE;
	}

	@SuppressWarnings("unchecked")
	public <T> class_7225<T> method_45448(class_5321<? extends class_2378<? extends T>> registryRef) {
		for (class_2378<?> registry : List.of(class_7923.field_41175, class_7923.field_41178, class_7923.field_41181, class_7923.field_41189)) {
			if (registry.method_30517() == registryRef) {
				return (class_7225<T>) registry;
			}
		}
		throw new IllegalStateException("Missing registry: " + registryRef);
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	@Override
	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		return method_8652(pos, state, 3);
	}

	/** As the game's chunk does: the old state's onStateReplaced, then the new state's block entity. */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2680 old = method_8320(pos);
		if (old == state) {
			return false;
		}
		if (state.method_26215()) {
			blocks.remove(pos);
		} else {
			blocks.put(pos, state);
		}
		// The new state's onBlockAdded is never called and no neighbour or listener is told,
		// whatever the flags; the game does both.
		if (!field_9236) {
			old.method_26197(this, pos, state, (flags & 64) != 0);
		} else if (old.method_26204() != state.method_26204() && old.method_31709()) {
			method_8544(pos);
		}
		if (state.method_31709()) {
			class_2586 be = blockEntities.get(pos);
			if (be == null) {
				be = ((class_2343) state.method_26204()).method_10123(pos, state);
				if (be != null) {
					be.method_31662(this);
					blockEntities.put(pos, be);
				}
			} else {
				be.method_31664(state);
			}
		}
		return true;
	}

	public boolean method_8650(class_2338 pos, boolean move) {
		return method_8652(pos, class_2246.field_10124.method_9564(), 3 | (move ? 64 : 0));
	}

	/** Breaks a block: its drops (read with its block entity) reach the world, then it becomes air. */
	public boolean method_22352(class_2338 pos, boolean drop) {
		class_2680 state = method_8320(pos);
		if (state.method_26215()) {
			return false;
		}
		if (drop && this instanceof class_3218 serverWorld) {
			class_8567.class_8568 loot = new class_8567.class_8568(serverWorld).method_51877(class_181.field_1228, method_8321(pos));
			for (class_1799 stack : state.method_26189(loot)) {
				class_2248.method_9577(this, pos, stack);
			}
		}
		return method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	public void method_8544(class_2338 pos) {
		blockEntities.remove(pos);
	}

	/**
	 * Empty here; the game passes the change on to its listeners.
	 */
	public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
	}

	public void method_8452(class_2338 pos, class_2248 source) {
	}

	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		// Records "id@pos" in sounds instead of playing anything.
		sounds.add(sound.id() + "@" + pos);
	}

	public float method_8430(float delta) {
		return rainGradient;
	}

	public void setRainGradient(float rainGradient) {
		this.rainGradient = rainGradient;
	}

	public boolean method_8311(class_2338 pos) {
		// Any non-air block above, up to TOP_Y, hides the sky here; the game tests sky light,
		// which passes through glass.
		for (int y = pos.method_10264() + 1; y < TOP_Y; y++) {
			if (!method_8320(new class_2338(pos.method_10263(), y, pos.method_10260())).method_26215()) {
				return false;
			}
		}
		return true;
	}

	public boolean method_8649(class_1297 entity) {
		entity.setWorld(this);
		return entities.add(entity);
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 e : entities) {
			// Matches on the entity's position point, where the game intersects its bounding box
			// with the box.
			if (type.isInstance(e) && box.method_1008(e.method_23317(), e.method_23318(), e.method_23321()) && predicate.test(type.cast(e))) {
				found.add(type.cast(e));
			}
		}
		return found;
	}
}
