// Stand-in for DataFixerUpper's Codec: a value to plain data and back.
package com.mojang.serialization;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
	/**
	 * Decoding casts and throws on wrong data, where DataFixerUpper's codecs return an error
	 * result.
	 */
	public static final Codec<Integer> INT = new Codec<>(value -> value, data -> ((Number) data).intValue());
	public static final Codec<String> STRING = new Codec<>(value -> value, data -> (String) data);

	public MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(this, name);
	}

	public record MapCodec<A>(Codec<A> codec, String name) {
		public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
			return new RecordCodecBuilder<>(name, codec, getter);
		}
	}
}
