// Stand-in for Minecraft's BlockRotation (class_2470): quarter turns clockwise around the vertical axis.
package net.minecraft;

public enum class_2470 {
    NONE,
    CLOCKWISE_90,
    CLOCKWISE_180,
    COUNTERCLOCKWISE_90;

    private static final class_2350[] CLOCKWISE = {class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039};

    public class_2350 method_10503(class_2350 direction) {
        for (int i = 0; i < 4; i++) {
            if (CLOCKWISE[i] == direction) {
                return CLOCKWISE[(i + ordinal()) % 4];
            }
        }
        return direction;
    }
}
