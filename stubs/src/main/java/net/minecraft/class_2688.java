// Stand-in for Minecraft's State (class_2688): one combination of property values, shared by everyone asking for it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
    protected final O owner;
    final Map<class_2769<?>, Comparable<?>> values;
    Map<Map<class_2769<?>, Comparable<?>>, S> all;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("No property " + property + " on " + owner);
        }
        return property.type.cast(value);
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        if (changed.put(property, value) == null) {
            throw new IllegalArgumentException("No property " + property + " on " + owner);
        }
        S state = all.get(changed);
        if (state == null) {
            throw new IllegalArgumentException("Value " + value + " not allowed for " + property);
        }
        return state;
    }

    @Override
    public String toString() {
        // Appends the map as {age=0}, and {} when there are no properties; Minecraft writes
        // [age=0] and nothing when there are none.
        return owner + "" + values;
    }
}
