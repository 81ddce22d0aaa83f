// Stand-in for Minecraft's StateManager (class_2689): builds every state of a block once, the first one being the default.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class class_2689<O, S extends class_2688<O, S>> {
    private final List<S> states = new ArrayList<>();

    private class_2689(O owner, Set<class_2769<?>> properties, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
        List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (class_2769<?> property : properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.values) {
                    Map<class_2769<?>, Comparable<?>> extended = new LinkedHashMap<>(combination);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> all = new HashMap<>();
        for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
            S state = factory.apply(owner, combination);
            state.all = all;
            all.put(combination, state);
            states.add(state);
        }
    }

    public S method_11664() {
        return states.get(0);
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Set<class_2769<?>> properties = new LinkedHashSet<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        /**
         * Properties keep insertion order and a repeated one is dropped silently; Minecraft orders
         * them by name and throws IllegalArgumentException for a duplicate or invalid name.
         */
        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            this.properties.addAll(List.of(properties));
            return this;
        }

        public class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            return new class_2689<>(owner, properties, factory);
        }
    }
}
