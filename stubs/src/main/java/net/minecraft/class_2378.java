// Stand-in for Minecraft's Registry (class_2378): values by id, in registration order.
package net.minecraft;

import standin.SimpleRegistry;

public interface class_2378<T> extends Iterable<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((SimpleRegistry<V>) registry).add(id, entry);
        return entry;
    }

    T method_10223(class_2960 id);

    class_2960 getId(T value);
}
