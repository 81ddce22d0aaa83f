// Stand-in for Minecraft's ScreenHandler (class_1703): a menu's slots and properties, synced to its client twin.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    private final List<class_3915> properties = new ArrayList<>();
    private final class_3917<?> type;
    /** The client menu this server menu copies into on method_7623; null on the client. */
    public class_1703 pairedClientMenu;
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
    }

    public class_3917<?> getType() {
        return type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    protected class_3915 method_17362(class_3915 property) {
        properties.add(property);
        return property;
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public class_1799 method_34255() {
        return cursorStack;
    }

    public void method_34254(class_1799 stack) {
        cursorStack = stack;
    }

    /** A click on a slot: a quick move through method_7601, or a plain click picking up, placing or swapping with the cursor stack. */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 held = slot.method_7677();
        class_1799 cursor = method_34255();
        if (actionType == class_1713.field_7794) {
            method_7601(player, slotIndex);
        } else if (cursor.method_7960()) {
            slot.method_53512(class_1799.field_8037);
            method_34254(held);
        } else if (slot.method_7680(cursor) && !method_7616(cursor, slotIndex, slotIndex + 1, false)
                && !class_1799.method_31577(held, cursor)) {
            // What method_7616 could not place or merge is a different stack: it swaps with the cursor.
            slot.method_53512(cursor);
            method_34254(held);
        }
    }

    /** Moves nothing unless the menu says how; the player's own and the merchant menu leave it so. */
    public class_1799 method_7601(class_1657 player, int index) {
        return class_1799.field_8037;
    }

    public boolean method_7597(class_1657 player) {
        return true;
    }

    public void method_7609(class_1263 inventory) {
        method_7623();
    }

    /** The server hands the cursor stack back to the player. */
    public void method_7595(class_1657 player) {
        if (!player.method_37908().field_9236) {
            player.method_31548().method_7398(cursorStack);
            cursorStack = class_1799.field_8037;
        }
    }

    /** Merges the stack into matching slots of [start, end), then into empty ones; true if any moved. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        int before = stack.method_7947();
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 held = slot.method_7677();
                boolean fits = pass == 0 ? !held.method_7960() && class_1799.method_31577(held, stack)
                        : held.method_7960() && slot.method_7680(stack);
                int moved = Math.min(stack.method_7947(), stack.method_7914() - held.method_7947());
                if (fits && moved > 0) {
                    if (held.method_7960()) {
                        slot.method_53512(stack.method_46651(moved));
                    } else {
                        held.method_7933(moved);
                        slot.method_7668();
                    }
                    stack.method_7934(moved);
                }
            }
        }
        return stack.method_7947() < before;
    }

    /** Copies changed slot stacks and every property value into the paired client menu. */
    public void method_7623() {
        if (pairedClientMenu == null) {
            return;
        }
        for (int i = 0; i < field_7761.size(); i++) {
            class_1799 stack = field_7761.get(i).method_7677();
            class_1735 target = pairedClientMenu.field_7761.get(i);
            class_1799 shown = target.method_7677();
            if (!class_1799.method_31577(shown, stack) || shown.method_7947() != stack.method_7947()) {
                target.method_53512(stack.method_7972());
            }
        }
        for (int i = 0; i < properties.size(); i++) {
            pairedClientMenu.properties.get(i).method_17404(properties.get(i).method_17407());
        }
    }
}
