// Stand-in for Minecraft's ShapelessRecipe (class_1867): ingredients in any slots, crafting a copy of the result.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class class_1867 implements class_1860<class_9694> {
    private final String group;
    private final class_7710 category;
    private final class_1799 field_9050;
    private final class_2371<class_1856> ingredients;

    public class_1867(String group, class_7710 category, class_1799 result, class_2371<class_1856> ingredients) {
        this.group = group;
        this.category = category;
        this.field_9050 = result;
        this.ingredients = ingredients;
    }

    // Every ingredient takes one distinct non-empty stack, and no non-empty stack is left over.
    @Override
    public boolean method_8115(class_9694 input, class_1937 world) {
        List<class_1799> stacks = new ArrayList<>();
        for (int i = 0; i < input.method_59983(); i++) {
            if (!input.method_59984(i).method_7960()) {
                stacks.add(input.method_59984(i));
            }
        }
        if (stacks.size() != ingredients.size()) {
            return false;
        }
        for (class_1856 ingredient : ingredients) {
            int found = -1;
            // Each ingredient greedily takes the first stack it accepts, unlike Minecraft's full
            // matching: ingredients [apple-or-carrot, apple] with stacks [apple, carrot] fail,
            // because the first ingredient takes the apple and the second finds only the carrot.
            for (int i = 0; i < stacks.size() && found < 0; i++) {
                if (ingredient.method_8093(stacks.get(i))) {
                    found = i;
                }
            }
            if (found < 0) {
                return false;
            }
            stacks.remove(found);
        }
        return true;
    }

    public class_1799 method_17729(class_9694 input, class_7225.class_7874 lookup) {
        return field_9050.method_7972();
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 lookup) {
        return method_17729(input, lookup);
    }

    @Override
    public boolean method_8113(int width, int height) {
        return width * height >= ingredients.size();
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 lookup) {
        return field_9050;
    }

    @Override
    public class_1865<?> method_8119() {
        return class_1865.SHAPELESS;
    }

    @Override
    public class_3956<?> method_17716() {
        return class_3956.CRAFTING;
    }

    // Reads {"group", "category", "ingredients": [...], "result": {"id", "count"}}; group and category may be left out.
    public static class Serializer implements class_1865<class_1867> {
        private static final MapCodec<class_1867> CODEC = new MapCodec<>(json -> {
            class_2371<class_1856> ingredients = class_2371.method_10211();
            // Any number of ingredients is accepted here, while Minecraft rejects an empty list or
            // more than nine.
            for (JsonElement ingredient : json.getAsJsonArray("ingredients")) {
                ingredients.add(class_1856.field_46096.parse(ingredient));
            }
            return new class_1867(json.has("group") ? json.get("group").getAsString() : "", class_7710.read(json),
                    class_1799.field_51397.parse(json.get("result")), ingredients);
        }, (recipe, json) -> {
            JsonArray ingredients = new JsonArray();
            recipe.ingredients.forEach(ingredient -> ingredients.add(class_1856.field_46096.encode(ingredient)));
            json.addProperty("group", recipe.group);
            json.addProperty("category", recipe.category.name().toLowerCase(Locale.ROOT));
            json.add("ingredients", ingredients);
            json.add("result", class_1799.field_51397.encode(recipe.field_9050));
        });
        private static final class_9139<class_9129, class_1867> PACKET_CODEC = class_9135.json(CODEC.codec());

        @Override
        public MapCodec<class_1867> method_53736() {
            return CODEC;
        }

        @Override
        public class_9139<class_9129, class_1867> method_56104() {
            return PACKET_CODEC;
        }
    }
}
