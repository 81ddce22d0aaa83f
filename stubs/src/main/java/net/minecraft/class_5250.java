// Stand-in for Minecraft's MutableText (class_5250): literal or translated text with siblings and formatting.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class class_5250 implements class_2561 {
    private static Map<String, String> lang;

    private final String content;
    private final boolean translatable;
    private final List<class_2561> siblings = new ArrayList<>();
    /**
     * Formats are kept as an ordered list, so the same formats added in another order or added
     * twice make texts unequal here, while Minecraft merges them into one style.
     */
    private final List<class_124> formatting = new ArrayList<>();

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }

    public class_5250 method_27695(class_124... formats) {
        Collections.addAll(formatting, formats);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(translatable ? translate(content) : content);
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5250 other && content.equals(other.content) && translatable == other.translatable
                && siblings.equals(other.siblings) && formatting.equals(other.formatting);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content, translatable, siblings, formatting);
    }

    // Loads assets/<ns>/lang/en_us.json for minecraft and every mod id found in a fabric.mod.json.
    private static synchronized String translate(String key) {
        if (lang == null) {
            lang = new HashMap<>();
            ClassLoader loader = class_5250.class.getClassLoader();
            List<String> namespaces = new ArrayList<>(List.of("minecraft"));
            try {
                for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
                    namespaces.add(read(url).get("id").getAsString());
                }
                for (String namespace : namespaces) {
                    for (URL url : Collections.list(loader.getResources("assets/" + namespace + "/lang/en_us.json"))) {
                        read(url).entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return lang.getOrDefault(key, key);
    }

    private static JsonObject read(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
