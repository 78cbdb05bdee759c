// Small replacement for DataFixerUpper's MapCodec: decodes a value from the fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {
	public abstract A decode(JsonObject json);

	public static <A> MapCodec<A> of(Function<JsonObject, A> decoder) {
		return new MapCodec<>() {
			@Override
			public A decode(JsonObject json) {
				return decoder.apply(json);
			}
		};
	}

	public static <A> MapCodec<A> unit(Supplier<A> value) {
		return of(json -> value.get());
	}
}
