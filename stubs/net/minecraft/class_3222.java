// Stand-in for Minecraft's ServerPlayerEntity: spawn point and the server it is on.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 implements class_2165 {
	public final MinecraftServer field_13995;
	public final class_3225 field_13974 = new class_3225(this);
	private class_2338 spawnPointPosition;
	private class_5321<class_1937> spawnPointDimension = class_1937.field_25179;
	private float spawnAngle;

	public class_3222(MinecraftServer server, class_3218 world) {
		super(world);
		this.field_13995 = server;
	}

	public class_2338 method_26280() {
		return spawnPointPosition;
	}

	public class_5321<class_1937> method_26281() {
		return spawnPointDimension;
	}

	public float method_30631() {
		return spawnAngle;
	}

	/**
	 * The forced flag is not stored, and no message is sent, though the game does both.
	 */
	public void method_26284(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage) {
		this.spawnPointDimension = pos == null ? class_1937.field_25179 : dimension;
		this.spawnPointPosition = pos;
		this.spawnAngle = pos == null ? 0.0F : angle;
	}

	@Override
	public void method_43496(class_2561 message) {
		method_7353(message, false);
	}
}
