// Stand-in for Minecraft's VoxelShapes (class_259): joins shapes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    public static class_265 method_17786(class_265 first, class_265... others) {
        // Only concatenates the box lists, keeping overlaps; Minecraft merges and simplifies the
        // shapes.
        List<double[]> boxes = new ArrayList<>(first.boxes);
        for (class_265 other : others) {
            boxes.addAll(other.boxes);
        }
        return new class_265(boxes);
    }
}
