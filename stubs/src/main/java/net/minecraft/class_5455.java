// Stand-in for Minecraft's DynamicRegistryManager (class_5455): the world's registry lookup, no content of its own.
package net.minecraft;

public interface class_5455 extends class_7225.class_7874 {
}
