// Stand-in for DataFixerUpper's MapCodec: reads a value from the fields of a JSON object and writes it back.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Decodes from a Gson JsonObject and lets failures throw, where DataFixerUpper's MapCodec works
 * through DynamicOps and DataResult.
 */
public class MapCodec<A> {
    private final Function<JsonObject, A> decoder;
    private final BiConsumer<A, JsonObject> encoder;

    public MapCodec(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
        this.decoder = decoder;
        this.encoder = encoder;
    }

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>(json -> value.get(), (a, json) -> { });
    }

    public A decode(JsonObject json) {
        return decoder.apply(json);
    }

    public void encode(A value, JsonObject json) {
        encoder.accept(value, json);
    }

    public Codec<A> codec() {
        return new Codec<>(json -> decode(json.getAsJsonObject()), value -> {
            JsonObject json = new JsonObject();
            encode(value, json);
            return json;
        });
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }
}
