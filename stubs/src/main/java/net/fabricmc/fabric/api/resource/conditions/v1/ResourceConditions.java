// Stand-in for Fabric API's ResourceConditions: the registered condition types, and testing a condition object.
package net.fabricmc.fabric.api.resource.conditions.v1;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;

public final class ResourceConditions {
    private static final Map<class_2960, ResourceConditionType<?>> TYPES = new HashMap<>();

    public static void register(ResourceConditionType<?> type) {
        TYPES.put(type.id(), type);
    }

    // Reads {"condition": id, ...} with the registered type's codec and tests it.
    public static boolean test(JsonObject json) {
        ResourceConditionType<?> type = TYPES.get(class_2960.method_60654(json.get("condition").getAsString()));
        if (type == null) {
            throw new JsonParseException("Unknown resource condition " + json.get("condition"));
        }
        return type.codec().decode(json).test(null);
    }
}
