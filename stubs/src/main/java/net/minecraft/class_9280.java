// Stand-in for Minecraft's CustomModelDataComponent (class_9280): the model number an item asks for.
package net.minecraft;

public record class_9280(int value) {
}
