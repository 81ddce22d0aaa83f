// Stand-in for Minecraft's StatusEffectCategory (class_4081): whether an effect helps or harms.
package net.minecraft;

public enum class_4081 {
    BENEFICIAL,
    field_18272
}
