// Stand-in for Minecraft's AbstractCookingRecipe (class_1874): one ingredient cooked into a result, for smelting or campfire cooking.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_1874 implements class_1860<class_9696> {
    private final Serializer serializer;
    private final class_1856 ingredient;
    private final class_1799 result;
    private final float experience;
    private final int cookingTime;

    public class_1874(Serializer serializer, class_1856 ingredient, class_1799 result, float experience, int cookingTime) {
        this.serializer = serializer;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    public int cookingTime() {
        return cookingTime;
    }

    @Override
    public boolean method_8115(class_9696 input, class_1937 world) {
        return ingredient.method_8093(input.stack());
    }

    @Override
    public class_1799 method_8116(class_9696 input, class_7225.class_7874 lookup) {
        return result.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        return true;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 lookup) {
        return result;
    }

    @Override
    public class_1865<?> method_8119() {
        return serializer;
    }

    @Override
    public class_3956<?> method_17716() {
        return serializer.type;
    }

    // Reads {"ingredient": {...}, "result": {"id", "count"}, "experience": x, "cookingtime": n}.
    public static class Serializer implements class_1865<class_1874> {
        private final class_3956<class_1874> type;
        /**
         * Cooking time defaults to 200 for both kinds here, while Minecraft's campfire cooking
         * serializer defaults to 100; group and category are neither read nor written.
         */
        private final MapCodec<class_1874> codec = new MapCodec<>(json -> new class_1874(this,
                class_1856.field_46096.parse(json.get("ingredient")), class_1799.field_51397.parse(json.get("result")),
                json.has("experience") ? json.get("experience").getAsFloat() : 0,
                json.has("cookingtime") ? json.get("cookingtime").getAsInt() : 200), (recipe, json) -> {
                    json.add("ingredient", class_1856.field_46096.encode(recipe.ingredient));
                    json.add("result", class_1799.field_51397.encode(recipe.result));
                    json.addProperty("experience", recipe.experience);
                    json.addProperty("cookingtime", recipe.cookingTime);
                });
        private final class_9139<class_9129, class_1874> packetCodec = class_9135.json(codec.codec());

        public Serializer(class_3956<class_1874> type) {
            this.type = type;
        }

        @Override
        public MapCodec<class_1874> method_53736() {
            return codec;
        }

        @Override
        public class_9139<class_9129, class_1874> method_56104() {
            return packetCodec;
        }
    }
}
