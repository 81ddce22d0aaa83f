// Stand-in for Minecraft's BlockSoundGroup (class_2498): the sound groups blocks name.
package net.minecraft;

public final class class_2498 {
    public static final class_2498 field_17580 = new class_2498();
    public static final class_2498 field_11533 = new class_2498();

    private class_2498() {
    }
}
