// Stand-in for Minecraft's Widget (class_8021): a positioned GUI piece.
package net.minecraft;

public interface class_8021 {
    int method_46426();

    int method_46427();
}
