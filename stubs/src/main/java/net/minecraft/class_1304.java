// Stand-in for Minecraft's EquipmentSlot (class_1304): the slots a held item sits in.
package net.minecraft;

public enum class_1304 {
    MAINHAND,
    OFFHAND
}
