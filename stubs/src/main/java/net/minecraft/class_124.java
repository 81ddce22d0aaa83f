// Stand-in for Minecraft's Formatting (class_124): text colours and styles.
package net.minecraft;

public enum class_124 {
    field_1054,
    field_1056,
    field_1060,
    field_1061,
    field_1063,
    field_1067,
    field_1078
}
