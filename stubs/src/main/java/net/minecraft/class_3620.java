// Stand-in for Minecraft's MapColor (class_3620): the map colours blocks name.
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_16004 = new class_3620();
    public static final class_3620 field_16005 = new class_3620();

    private class_3620() {
    }
}
