// Stand-in for Minecraft's RecipeManager (class_1863): the loaded recipes, looked up by type and input.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;

public class class_1863 {
    private final List<class_8786<?>> recipes = new ArrayList<>();

    public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 world) {
        return method_30027(type).stream().filter(entry -> entry.comp_1933().method_8115(input, world)).findFirst();
    }

    @SuppressWarnings("unchecked")
    public <I extends class_9695, T extends class_1860<I>> List<class_8786<T>> method_30027(class_3956<T> type) {
        List<class_8786<T>> found = new ArrayList<>();
        for (class_8786<?> entry : recipes) {
            if (entry.comp_1933().method_17716() == type) {
                found.add((class_8786<T>) entry);
            }
        }
        return found;
    }

    public List<class_8786<?>> recipes() {
        return recipes;
    }

    public void add(class_8786<?> entry) {
        recipes.add(entry);
    }

    // Adds every data/<ns>/recipe/<name>.json on the class path whose fabric:load_conditions all pass.
    public void load() throws IOException, URISyntaxException {
        class_1865.bootstrap();
        // Recipes come from every data folder on the class path instead of from data packs, so no
        // pack order or reload applies.
        for (URL url : Collections.list(getClass().getClassLoader().getResources("data"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) {
                try (FileSystem jar = FileSystems.newFileSystem(uri, Map.of())) {
                    load(jar.getPath("data"));
                }
            } else {
                load(Path.of(uri));
            }
        }
    }

    private void load(Path data) throws IOException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(data)) {
            files = walk.filter(file -> file.toString().endsWith(".json")).sorted().toList();
        }
        for (Path file : files) {
            Path relative = data.relativize(file);
            if (relative.getNameCount() < 3 || !relative.getName(1).toString().equals("recipe")) {
                continue;
            }
            String name = relative.subpath(2, relative.getNameCount()).toString();
            class_2960 id = class_2960.method_60655(relative.getName(0).toString(), name.substring(0, name.length() - 5));
            JsonObject json;
            try (Reader reader = Files.newBufferedReader(file)) {
                // Malformed JSON throws out of load and stops the whole load here, where Minecraft
                // logs the error and skips that one recipe.
                json = JsonParser.parseReader(reader).getAsJsonObject();
            }
            if (conditionsPass(json)) {
                class_1865<?> serializer = class_7923.field_41189.method_10223(class_2960.method_60654(json.get("type").getAsString()));
                add(new class_8786<>(id, serializer.method_53736().decode(json)));
            }
        }
    }

    private static boolean conditionsPass(JsonObject json) {
        if (json.has("fabric:load_conditions")) {
            for (JsonElement condition : json.getAsJsonArray("fabric:load_conditions")) {
                if (!ResourceConditions.test(condition.getAsJsonObject())) {
                    return false;
                }
            }
        }
        return true;
    }
}
