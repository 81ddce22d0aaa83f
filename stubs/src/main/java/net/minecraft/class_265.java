// Stand-in for Minecraft's VoxelShape (class_265): a list of boxes {minX, minY, minZ, maxX, maxY, maxZ} in block units.
package net.minecraft;

import java.util.List;

public final class class_265 {
    public final List<double[]> boxes;

    class_265(List<double[]> boxes) {
        this.boxes = boxes;
    }
}
