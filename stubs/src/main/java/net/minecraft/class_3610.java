// Stand-in for Minecraft's FluidState (class_3610): a fluid and its level 0-8 at one position.
package net.minecraft;

public final class class_3610 {
    public static final class_3610 EMPTY = new class_3610(null, 0);

    private final class_3611 fluid;
    private final int level;

    public class_3610(class_3611 fluid, int level) {
        this.fluid = fluid;
        this.level = level;
    }

    public boolean method_39360(class_3611 fluid) {
        return this.fluid == fluid;
    }

    public int method_15761() {
        return level;
    }
}
