// Stand-in for DataFixerUpper's Codec: reads a value from JSON and writes it back.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import java.util.function.Function;

/**
 * Reads only Gson JSON and throws, unlike DataFixerUpper's Codec, which takes any DynamicOps and
 * returns a DataResult.
 */
public class Codec<A> {
    public static final Codec<Integer> INT = new Codec<>(JsonElement::getAsInt, JsonPrimitive::new);

    private final Function<JsonElement, A> decoder;
    private final Function<A, JsonElement> encoder;

    public Codec(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        this.decoder = decoder;
        this.encoder = encoder;
    }

    public A parse(JsonElement json) {
        return decoder.apply(json);
    }

    public JsonElement encode(A value) {
        return encoder.apply(value);
    }

    public MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(json -> {
            if (!json.has(name)) {
                throw new JsonParseException("Missing field " + name);
            }
            return parse(json.get(name));
        }, (value, json) -> json.add(name, encode(value)));
    }
}
