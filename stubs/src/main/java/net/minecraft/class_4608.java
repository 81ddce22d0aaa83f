// Stand-in for Minecraft's OverlayTexture (class_4608): the packed "no overlay" coordinates.
package net.minecraft;

public final class class_4608 {
    public static final int field_21444 = 10 << 16;
}
