// Stand-in for Minecraft's DefaultedRegistry (class_7922): the registry kind of blocks and items.
package net.minecraft;

public interface class_7922<T> extends class_2378<T> {
}
