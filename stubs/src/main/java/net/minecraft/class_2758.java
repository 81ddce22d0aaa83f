// Stand-in for Minecraft's IntProperty (class_2758): the integers from min to max.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_2758 extends class_2769<Integer> {
    final int max;

    private class_2758(String name, List<Integer> values, int max) {
        super(name, Integer.class, values);
        this.max = max;
    }

    /**
     * No range check here; Minecraft throws IllegalArgumentException when min is negative or max
     * is not above min.
     */
    public static class_2758 method_11867(String name, int min, int max) {
        List<Integer> values = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            values.add(i);
        }
        return new class_2758(name, values, max);
    }
}
