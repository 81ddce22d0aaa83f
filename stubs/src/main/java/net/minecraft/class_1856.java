// Stand-in for Minecraft's Ingredient (class_1856): the items a recipe slot accepts.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;

public final class class_1856 {
    // Reads {"item": "ns:id"} or a list of them.
    public static final Codec<class_1856> field_46096 = new Codec<>(json -> {
        List<class_1792> items = new ArrayList<>();
        for (JsonElement entry : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            // Only item entries are read; a "tag" entry, which Minecraft accepts, fails here on
            // the missing "item" field.
            items.add(class_7923.field_41178.method_10223(class_2960.method_60654(entry.getAsJsonObject().get("item").getAsString())));
        }
        return new class_1856(items);
    }, ingredient -> {
        JsonArray list = new JsonArray();
        for (class_1792 item : ingredient.items) {
            JsonObject entry = new JsonObject();
            entry.addProperty("item", class_7923.field_41178.getId(item).toString());
            list.add(entry);
        }
        return list.size() == 1 ? list.get(0) : list;
    });
    public static final class_9139<class_9129, class_1856> field_48355 = class_9135.json(field_46096);

    private final List<class_1792> items;

    public class_1856(List<class_1792> items) {
        this.items = items;
    }

    public boolean method_8093(class_1799 stack) {
        return items.contains(stack.method_7909());
    }
}
