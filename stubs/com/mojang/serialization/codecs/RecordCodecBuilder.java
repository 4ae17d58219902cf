// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.serialization.Codec;

public record RecordCodecBuilder<O, F>(String name, Codec<F> codec, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	private void write(O value, Map<String, Object> data) {
		data.put(name, codec.encoder().apply(getter.apply(value)));
	}

	private F read(Object data) {
		return codec.decoder().apply(((Map<?, ?>) data).get(name));
	}

	public static final class Instance<O> {
		/**
		 * Only four fields are accepted here; DataFixerUpper's group takes from one to sixteen.
		 */
		public <F1, F2, F3, F4> BiFunction<Instance<O>, Function4<F1, F2, F3, F4, O>, Codec<O>> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4) {
			return (instance, constructor) -> new Codec<>(value -> {
				Map<String, Object> data = new LinkedHashMap<>();
				f1.write(value, data);
				f2.write(value, data);
				f3.write(value, data);
				f4.write(value, data);
				return data;
			}, data -> constructor.apply(f1.read(data), f2.read(data), f3.read(data), f4.read(data)));
		}
	}

	public interface Function4<T1, T2, T3, T4, R> {
		R apply(T1 t1, T2 t2, T3 t3, T4 t4);
	}
}
