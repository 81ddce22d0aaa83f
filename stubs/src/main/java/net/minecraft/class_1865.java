// Stand-in for Minecraft's RecipeSerializer (class_1865): the codecs of a recipe kind, and the vanilla ones the data uses.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_1865<T extends class_1860<?>> {
    class_1865<class_1867> SHAPELESS = register("crafting_shapeless", new class_1867.Serializer());
    class_1865<class_1874> SMELTING = register("smelting", new class_1874.Serializer(class_3956.SMELTING));
    class_1865<class_1874> CAMPFIRE_COOKING = register("campfire_cooking", new class_1874.Serializer(class_3956.CAMPFIRE_COOKING));

    MapCodec<T> method_53736();

    class_9139<class_9129, T> method_56104();

    static <S extends class_1865<?>> S register(String id, S serializer) {
        return class_2378.method_10230(class_7923.field_41189, class_2960.method_60656(id), serializer);
    }

    // Calling this registers the vanilla serializers above.
    static void bootstrap() {
    }
}
