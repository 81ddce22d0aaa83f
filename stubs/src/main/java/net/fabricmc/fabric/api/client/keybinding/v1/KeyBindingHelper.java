// Stand-in for Fabric API's KeyBindingHelper: keeps the mod's key bindings.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_304;

public final class KeyBindingHelper {
    private static final List<class_304> BINDINGS = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 binding) {
        BINDINGS.add(binding);
        return binding;
    }

    /** The binding on the given GLFW key, or null. */
    public static class_304 find(int code) {
        return BINDINGS.stream().filter(binding -> binding.code == code).findFirst().orElse(null);
    }
}
