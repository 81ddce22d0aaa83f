// Stand-in for Minecraft's SoundEvents (class_3417): the sound events the mod plays, each known by its id.
package net.minecraft;

public final class class_3417 {
    public static final class_6880<class_2960> field_15015 = class_6880.of(class_2960.method_60656("ui.button.click"));
}
