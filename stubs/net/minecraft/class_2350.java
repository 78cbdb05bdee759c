// Stand-in for Minecraft's Direction.
package net.minecraft;

public enum class_2350 {
	field_11033(0, "down", 0, -1, 0),
	field_11036(1, "up", 0, 1, 0),
	field_11043(2, "north", 0, 0, -1),
	field_11035(3, "south", 0, 0, 1),
	field_11039(4, "west", -1, 0, 0),
	field_11034(5, "east", 1, 0, 0);

	private final int id;
	private final String name;
	final int dx;
	final int dy;
	final int dz;

	class_2350(int id, String name, int dx, int dy, int dz) {
		this.id = id;
		this.name = name;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public static class_2350 method_10143(int id) {
		// Negative ids differ: -1 gives east here but up in Minecraft, which uses abs(id % 6).
		return values()[Math.floorMod(id, 6)];
	}

	public static class_2350 method_10168(String name) {
		for (class_2350 d : values()) {
			if (d.name.equals(name)) {
				return d;
			}
		}
		return null;
	}

	public int method_10146() {
		return id;
	}

	public String method_10151() {
		return name;
	}

	public class_2350 method_10153() {
		return values()[id ^ 1];
	}

	public class_2350 method_10170() {
		return switch (this) {
			case field_11043 -> field_11034;
			case field_11034 -> field_11035;
			case field_11035 -> field_11039;
			case field_11039 -> field_11043;
			default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		};
	}

	public class_2350 method_10160() {
		return method_10170().method_10153();
	}

	public class_2351 method_10166() {
		return dx != 0 ? class_2351.field_11048 : dy != 0 ? class_2351.field_11052 : class_2351.field_11051;
	}

	@Override
	public String toString() {
		return name;
	}

	public enum class_2351 {
		field_11048,
		field_11052,
		field_11051;

		public boolean method_10179() {
			return this != field_11052;
		}
	}
}
