// Stand-in for Minecraft's PositionedSoundInstance (class_1109): a sound event with its pitch.
package net.minecraft;

public record class_1109(class_6880<class_2960> sound, float pitch) implements class_1113 {
    public static class_1109 method_47978(class_6880<class_2960> sound, float pitch) {
        return new class_1109(sound, pitch);
    }
}
