// Stand-in for Minecraft's FeatureSet (class_7699): a marker for a set of enabled features.
package net.minecraft;

public final class class_7699 {
    class_7699() {
    }
}
