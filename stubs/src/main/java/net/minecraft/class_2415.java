// Stand-in for Minecraft's BlockMirror (class_2415): a mirror turns facings across one axis.
package net.minecraft;

public enum class_2415 {
    NONE,
    LEFT_RIGHT,
    FRONT_BACK;

    public class_2470 method_10345(class_2350 direction) {
        boolean flipped = this == LEFT_RIGHT ? direction.dz != 0 : this == FRONT_BACK && direction.dx != 0;
        return flipped ? class_2470.CLOCKWISE_180 : class_2470.NONE;
    }
}
