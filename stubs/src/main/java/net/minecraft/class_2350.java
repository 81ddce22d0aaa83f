// Stand-in for Minecraft's Direction (class_2350): the six directions with their offsets.
package net.minecraft;

public enum class_2350 {
    DOWN(0, -1, 0, 0),
    UP(0, 1, 0, 0),
    field_11043(0, 0, -1, 180),
    field_11035(0, 0, 1, 0),
    field_11039(-1, 0, 0, 90),
    field_11034(1, 0, 0, 270);

    final int dx;
    final int dy;
    final int dz;
    private final float rotation;

    class_2350(int dx, int dy, int dz, float rotation) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.rotation = rotation;
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public float method_10144() {
        return rotation;
    }
}
