// Stand-in for Minecraft's ModelTransformationMode (class_811): how an item model is placed.
package net.minecraft;

public enum class_811 {
    field_4319
}
