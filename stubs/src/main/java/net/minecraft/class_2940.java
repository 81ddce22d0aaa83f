// Stand-in for Minecraft's TrackedData (class_2940): the key of one entry in an entity's data tracker.
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {
}
