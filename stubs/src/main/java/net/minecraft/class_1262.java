// Stand-in for Minecraft's Inventories (class_1262): writes and reads a stack list as an "Items" list of slot compounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Ignores the registries argument in both directions, where Minecraft's Inventories uses it to
 * encode and decode each stack.
 */
public final class class_1262 {
    public static class_2487 method_5427(class_2487 nbt, class_2371<class_1799> stacks, boolean setIfEmpty, class_7225.class_7874 registries) {
        List<class_2487> items = new ArrayList<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).method_7960()) {
                class_2487 item = stacks.get(slot).writeNbt();
                item.method_10569("Slot", slot);
                items.add(item);
            }
        }
        if (!items.isEmpty() || setIfEmpty) {
            nbt.put("Items", items);
        }
        return nbt;
    }

    @SuppressWarnings("unchecked")
    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        if (nbt.get("Items") instanceof List<?> items) {
            for (class_2487 item : (List<class_2487>) items) {
                int slot = item.method_10550("Slot");
                if (slot >= 0 && slot < stacks.size()) {
                    stacks.set(slot, class_1799.fromNbt(item));
                }
            }
        }
    }
}
