// Stand-in for Minecraft's ParticleTypes (class_2398): the particle kinds the mod emits.
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11251 = new class_2394() {
    };
    public static final class_2394 field_11240 = new class_2394() {
    };
}
