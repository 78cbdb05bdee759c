// Stand-in for Minecraft's NbtCompound: named tags; a getter answers a default when the key is absent or of another type.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public class class_2487 implements class_2520 {
	private final Map<String, class_2520> entries = new LinkedHashMap<>();

	@Override
	public byte method_10711() {
		return 10;
	}

	/** copy (deep) */
	public class_2487 method_10553() {
		class_2487 copy = new class_2487();
		entries.forEach((k, v) -> copy.entries.put(k, v.method_10707()));
		return copy;
	}

	@Override
	public class_2520 method_10707() {
		return method_10553();
	}

	/** get */
	public class_2520 method_10580(String key) {
		return entries.get(key);
	}

	/** put */
	public class_2520 method_10566(String key, class_2520 element) {
		return entries.put(key, element);
	}

	/** getKeys */
	public Set<String> method_10541() {
		return entries.keySet();
	}

	/** isEmpty */
	public boolean method_33133() {
		return entries.isEmpty();
	}

	/** contains */
	public boolean method_10545(String key) {
		return entries.containsKey(key);
	}

	/**
	 * Only these setters exist here; the game's compound also stores shorts, longs, and byte and
	 * long arrays.
	 */
	public void method_10567(String key, byte v) { put(key, class_2481.method_23233(v)); }
	public void method_10556(String key, boolean v) { put(key, class_2481.method_23233((byte) (v ? 1 : 0))); }
	public void method_10569(String key, int v) { put(key, class_2497.method_23247(v)); }
	public void method_10548(String key, float v) { put(key, class_2494.method_23244(v)); }
	public void method_10549(String key, double v) { put(key, class_2489.method_23241(v)); }
	public void method_10582(String key, String v) { put(key, class_2519.method_23256(v)); }
	public void method_10539(String key, int[] v) { put(key, new class_2495(v)); }

	/** putUuid: an int array of 4 */
	public void method_25927(String key, UUID uuid) {
		long m = uuid.getMostSignificantBits(), l = uuid.getLeastSignificantBits();
		method_10539(key, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
	}

	private void put(String key, class_2520 e) {
		entries.put(key, e);
	}

	private Number number(String key) {
		return entries.get(key) instanceof class_2514 n ? n.method_10702() : 0;
	}

	public byte method_10571(String key) { return number(key).byteValue(); }
	public boolean method_10577(String key) { return method_10571(key) != 0; }
	public int method_10550(String key) { return number(key).intValue(); }
	public float method_10583(String key) { return number(key).floatValue(); }
	public double method_10574(String key) { return number(key).doubleValue(); }

	public String method_10558(String key) {
		return entries.get(key) instanceof class_2519 s ? s.method_10714() : "";
	}

	public int[] method_10561(String key) {
		return entries.get(key) instanceof class_2495 a ? a.method_10588() : new int[0];
	}

	/** getCompound: the stored compound itself, else a new empty one */
	public class_2487 method_10562(String key) {
		return entries.get(key) instanceof class_2487 c ? c : new class_2487();
	}

	/** getList: the stored list if it holds elements of that type (or none), else a new empty one */
	public class_2499 method_10554(String key, int type) {
		if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.getHeldType() == type)) return list;
		return new class_2499();
	}

	/** containsUuid */
	public boolean method_25928(String key) {
		return entries.get(key) instanceof class_2495 a && a.method_10588().length == 4;
	}

	/** getUuid: throws, as the game does, when the key holds no UUID */
	public UUID method_25926(String key) {
		if (!method_25928(key)) throw new IllegalArgumentException("Expected UUID-Tag to be of type int array of length 4 at " + key);
		int[] a = method_10561(key);
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2487 c && entries.equals(c.entries);
	}

	@Override
	public int hashCode() {
		return entries.hashCode();
	}

	@Override
	public String toString() {
		return entries.entrySet().stream()
				.map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : class_2519.quote(e.getKey())) + ":" + e.getValue())
				.collect(Collectors.joining(",", "{", "}"));
	}
}
