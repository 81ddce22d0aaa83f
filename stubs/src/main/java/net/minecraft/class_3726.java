// Stand-in for Minecraft's ShapeContext (class_3726): who asks for a shape; nothing is read from it.
package net.minecraft;

public interface class_3726 {
}
