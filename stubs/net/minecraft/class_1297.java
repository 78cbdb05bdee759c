// Stand-in for Minecraft's Entity: position, rotation, UUID, NBT save/load; no physics or ticking.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	private final class_1299<?> type;
	private class_1937 world;
	private double x;
	private double y;
	private double z;
	private float yaw;
	private float pitch;
	protected float headYaw;
	private UUID uuid = UUID.randomUUID();
	private boolean sneaking;
	private boolean removed;

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public class_1937 method_37908() {
		return world;
	}

	void setWorld(class_1937 world) {
		this.world = world;
	}

	public UUID method_5667() {
		return uuid;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public float method_5791() {
		return headYaw;
	}

	public void method_5847(float headYaw) {
		this.headYaw = headYaw;
	}

	public void method_5636(float bodyYaw) {
	}

	/**
	 * Only the coordinates are stored; the game also moves the bounding box.
	 */
	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		method_5814(x, y, z);
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public boolean method_5715() {
		return sneaking;
	}

	public void method_5660(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/**
	 * Returns the sneaking flag, where the game tests for the crouching pose.
	 */
	public boolean method_18276() {
		return sneaking;
	}

	/** Facing from the yaw, as the game computes it. */
	public class_2350 method_5735() {
		return switch (Math.floorMod((int) Math.floor(yaw / 90.0 + 0.5), 4)) {
			case 0 -> class_2350.field_11035;
			case 1 -> class_2350.field_11039;
			case 2 -> class_2350.field_11043;
			default -> class_2350.field_11034;
		};
	}

	public void method_31472() {
		removed = true;
		if (world != null) {
			world.entities.remove(this);
		}
	}

	public boolean method_5786(class_2487 nbt) {
		if (removed || type.id() == null) {
			return false;
		}
		nbt.method_10582("id", type.id());
		method_5647(nbt);
		return true;
	}

	/**
	 * Only Pos, Rotation and UUID are written before the subclass data; the game's Entity also
	 * saves motion, fall distance, fire, air and other fields.
	 */
	public class_2487 method_5647(class_2487 nbt) {
		class_2499 pos = new class_2499();
		pos.add(class_2489.method_23241(x));
		pos.add(class_2489.method_23241(y));
		pos.add(class_2489.method_23241(z));
		nbt.method_10566("Pos", pos);
		class_2499 rotation = new class_2499();
		rotation.add(class_2494.method_23244(yaw));
		rotation.add(class_2494.method_23244(pitch));
		nbt.method_10566("Rotation", rotation);
		nbt.method_25927("UUID", uuid);
		method_5652(nbt);
		return nbt;
	}

	public void method_5651(class_2487 nbt) {
		class_2499 pos = nbt.method_10554("Pos", 6);
		class_2499 rotation = nbt.method_10554("Rotation", 5);
		method_5814(number(pos, 0), number(pos, 1), number(pos, 2));
		yaw = (float) number(rotation, 0);
		pitch = (float) number(rotation, 1);
		headYaw = yaw;
		if (nbt.method_25928("UUID")) {
			uuid = nbt.method_25926("UUID");
		}
		method_5749(nbt);
	}

	private static double number(class_2499 list, int index) {
		return index < list.size() ? ((class_2514) list.get(index)).method_10702().doubleValue() : 0;
	}

	protected void method_5652(class_2487 nbt) {
	}

	protected void method_5749(class_2487 nbt) {
	}
}
