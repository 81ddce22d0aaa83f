// Stand-in host: reads fabric.mod.json from the class path as Fabric Loader does.
package standin;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public record ModJson(String id, JsonObject entrypoints, List<String> mixinConfigs) {
    /**
     * The file is read and parsed again on every call, whereas Fabric Loader reads each mod's
     * metadata once at startup.
     */
    public static ModJson load() {
        try (InputStreamReader reader = new InputStreamReader(
                ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            List<String> configs = new ArrayList<>();
            if (json.has("mixins")) {
                for (JsonElement mixin : json.getAsJsonArray("mixins")) {
                    // An object entry's "environment" is ignored, so every config is added, unlike
                    // Fabric Loader, which skips configs not meant for the running side.
                    configs.add(mixin.isJsonObject() ? mixin.getAsJsonObject().get("config").getAsString() : mixin.getAsString());
                }
            }
            JsonObject entrypoints = json.has("entrypoints") ? json.getAsJsonObject("entrypoints") : new JsonObject();
            return new ModJson(json.get("id").getAsString(), entrypoints, configs);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
    }

    /** Creates each entrypoint of the given kind, in the order the file lists them. */
    public <T> List<T> entrypoints(String kind, Class<T> type) {
        List<T> result = new ArrayList<>();
        if (!entrypoints.has(kind)) {
            return result;
        }
        for (JsonElement entry : entrypoints.getAsJsonArray(kind)) {
            // Only a class name is accepted, and any "adapter" is ignored, unlike Fabric's default
            // adapter, which also takes "Class::member" references.
            String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
            try {
                result.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + name, e);
            }
        }
        return result;
    }
}
