// Stand-in for Minecraft's DataTracker (class_2945): an entity's synced values by tracked-data id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
    private final Map<Integer, Object> values;

    private class_2945(Map<Integer, Object> values) {
        this.values = values;
    }

    /** Ids count on from the nearest superclass that registered any. */
    public static <T> class_2940<T> method_12791(Class<?> type, class_2941<T> handler) {
        int id = 0;
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (NEXT_IDS.containsKey(c)) {
                id = NEXT_IDS.get(c);
                break;
            }
        }
        // Ids grow without limit here; Minecraft throws IllegalArgumentException above 254.
        NEXT_IDS.put(type, id + 1);
        return new class_2940<>(id, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        return (T) values.get(data.id());
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        // Stores only; Minecraft also marks a changed entry dirty for syncing.
        values.put(data.id(), value);
    }

    public static class class_9222 {
        private final Map<Integer, Object> values = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            values.put(data.id(), value);
            return this;
        }

        public class_2945 build() {
            return new class_2945(values);
        }
    }
}
