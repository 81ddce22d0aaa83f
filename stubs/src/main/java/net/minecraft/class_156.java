// Stand-in for Minecraft's Util (class_156): the millisecond clock.
package net.minecraft;

import java.util.function.LongSupplier;

public final class class_156 {
    /** Host: the millisecond clock; a test may stop it and move it by hand. */
    public static LongSupplier clock = () -> System.nanoTime() / 1_000_000L;

    public static long method_658() {
        return clock.getAsLong();
    }
}
