// Stand-in for Minecraft's Stat (class_3445): one counted statistic, unique per stat type and object.
package net.minecraft;

public final class class_3445<T> {
    class_3445() {
    }
}
