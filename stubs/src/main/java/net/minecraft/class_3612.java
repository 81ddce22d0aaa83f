// Stand-in for Minecraft's Fluids (class_3612): still and flowing water.
package net.minecraft;

public final class class_3612 {
    public static final class_3609 field_15910 = new class_3609();
    public static final class_3609 field_15909 = new class_3609();
}
