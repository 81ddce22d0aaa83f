// Stand-in for Minecraft's StatType (class_3448): hands out one stat per object.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3448<T> {
    private final Map<T, class_3445<T>> stats = new HashMap<>();

    public class_3445<T> method_14956(T key) {
        return stats.computeIfAbsent(key, k -> new class_3445<>());
    }
}
