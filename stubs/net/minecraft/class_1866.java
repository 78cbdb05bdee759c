// Stand-in for Minecraft's SpecialRecipeSerializer: reads "category" (default misc) and hands it to the factory.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_1866<T extends class_3955> implements class_1865<T> {
	private final MapCodec<T> codec;

	public class_1866(class_7711<T> factory) {
		this.codec = MapCodec.of(json -> factory.create(
				json.has("category") ? class_7710.byName(json.get("category").getAsString()) : class_7710.field_40251));
	}

	@Override
	public MapCodec<T> method_53736() {
		return codec;
	}

	@Override
	public class_9139<class_9129, T> method_56104() {
		// Throws rather than giving a packet codec as the game's serializer does.
		throw new UnsupportedOperationException("the stand-in has no networking");
	}

	@FunctionalInterface
	public interface class_7711<T extends class_3955> {
		T create(class_7710 category);
	}
}
