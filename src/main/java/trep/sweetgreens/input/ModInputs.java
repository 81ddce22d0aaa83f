/*
 * Registers a client key binding, default J, and checks it at the end of every client tick to open
 * DiscoveriesScreen.
 */
package trep.sweetgreens.input;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

import trep.sweetgreens.discovery.DiscoveriesScreen;

public final class ModInputs {

    private static final String CATEGORY = "key.categories.sweet-greens.discoveries";
    /**
     * Registered while this class initializes, so the binding already exists when register() is
     * first called.
     */
    private static final class_304 OPEN_DISCOVERIES = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.sweet-greens.open_discoveries",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_J,
            CATEGORY
    ));

    private ModInputs() {
    }

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops until method_1436 returns false. It opens the screen only while field_1724 is
            // non-null and field_1755 is null; otherwise the loop still runs to the end.
            while (OPEN_DISCOVERIES.method_1436()) {
                if (client.field_1724 != null && client.field_1755 == null) {
                    class_310.method_1551().method_1507(new DiscoveriesScreen());
                }
            }
        });
    }

}
