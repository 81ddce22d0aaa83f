// Stand-in for Minecraft's PlayerAssociatedNetworkHandler (class_5629): a connection's server player.
package net.minecraft;

@FunctionalInterface
public interface class_5629 {
    class_3222 method_32311();
}
