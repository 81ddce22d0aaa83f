/*
 * Tracks, on the client, which discovery ids the player has unlocked. It fills the set on every
 * client tick by scanning the inventory. Each stack's id from ModDiscoveries is added unless it is
 * blank. Nothing ever removes an id, so an id stays unlocked while the game runs, even after the
 * item is gone. isUnlocked only checks membership.
 */
package trep.sweetgreens.discovery;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1661;
import net.minecraft.class_1799;

public final class ClientDiscoveries {
    private static final Set<String> UNLOCKED = new HashSet<>();

    private ClientDiscoveries() {
    }

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // When this field is null there is no inventory to read, so that tick does nothing.
            if (client.field_1724 == null) {
                return;
            }

            scanInventory(client.field_1724.method_31548());
        });
    }

    public static boolean isUnlocked(String discoveryId) {
        return UNLOCKED.contains(discoveryId);
    }

    private static void scanInventory(class_1661 inventory) {
        // Only these two stack lists are scanned, so stacks held anywhere else in the inventory
        // unlock nothing.
        for (class_1799 stack : inventory.field_7547) {
            unlock(stack);
        }

        for (class_1799 stack : inventory.field_7544) {
            unlock(stack);
        }
    }

    private static void unlock(class_1799 stack) {
        String id = ModDiscoveries.getDiscoveryId(stack);
        if (!id.isBlank()) {
            UNLOCKED.add(id);
        }
    }
}
