// Stand-in for Minecraft's SpecialRecipeSerializer (class_1866): builds a code-defined recipe from its category.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.Locale;
import java.util.function.Function;

public class class_1866<T extends class_1852> implements class_1865<T> {
    private final MapCodec<T> codec;
    private final class_9139<class_9129, T> packetCodec;

    public class_1866(Function<class_7710, T> factory) {
        codec = new MapCodec<>(
                json -> factory.apply(class_7710.read(json)),
                (recipe, json) -> json.addProperty("category", recipe.category().name().toLowerCase(Locale.ROOT)));
        // Packets carry the JSON map here; the real serializer writes just the category enum.
        packetCodec = class_9135.json(codec.codec());
    }

    @Override
    public MapCodec<T> method_53736() {
        return codec;
    }

    @Override
    public class_9139<class_9129, T> method_56104() {
        return packetCodec;
    }
}
