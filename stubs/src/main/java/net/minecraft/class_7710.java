// Stand-in for Minecraft's CraftingRecipeCategory (class_7710): the recipe book tab a crafting recipe shows in.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.Locale;

public enum class_7710 {
    BUILDING, REDSTONE, EQUIPMENT, MISC;

    // Reads the optional "category" of a recipe file, misc when left out.
    public static class_7710 read(JsonObject json) {
        return json.has("category") ? valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT)) : MISC;
    }
}
