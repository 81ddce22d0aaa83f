// Stand-in for DataFixerUpper's RecordCodecBuilder: one field of a record codec, and the record codec built from them.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Function4;
import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> codec;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
        this.codec = codec;
        this.getter = getter;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private F decode(JsonObject json) {
        return codec.decode(json);
    }

    private void encode(O value, JsonObject json) {
        codec.encode(getter.apply(value), json);
    }

    public static final class Instance<O> {
        /**
         * Only four fields group here; DataFixerUpper's Instance groups one to sixteen.
         */
        public <T1, T2, T3, T4> Product4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> f1,
                RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4) {
            return new Product4<>(f1, f2, f3, f4);
        }
    }

    public record Product4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
            RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4) {
        /**
         * Ignores the instance, which in DataFixerUpper is the Applicative combining the fields.
         */
        public MapCodec<O> apply(Instance<O> instance, Function4<T1, T2, T3, T4, O> constructor) {
            return new MapCodec<>(
                    json -> constructor.apply(f1.decode(json), f2.decode(json), f3.decode(json), f4.decode(json)),
                    (value, json) -> {
                        f1.encode(value, json);
                        f2.encode(value, json);
                        f3.encode(value, json);
                        f4.encode(value, json);
                    });
        }
    }
}
