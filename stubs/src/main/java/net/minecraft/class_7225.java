// Stand-in for Minecraft's RegistryWrapper (class_7225): only its WrapperLookup type is passed around.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
