package trep.sweetgreens.ui.menu;

import java.util.function.Consumer;

import net.minecraft.class_1661;
import net.minecraft.class_1735;

/**
 * Adds the player's inventory slots to a menu: the 27 main slots, then the 9 hotbar slots.
 */
public final class PlayerInventoryHelper {
   private PlayerInventoryHelper() {
   }

   public static void addPlayerInventory(Consumer<class_1735> slotAdder, class_1661 playerInv, int x, int y, int hotbarY) {
      for (int row = 0; row < 3; row++) {
         for (int col = 0; col < 9; col++) {
            slotAdder.accept(new class_1735(playerInv, col + row * 9 + 9, x + col * 18, y + row * 18));
         }
      }

      for (int col = 0; col < 9; col++) {
         slotAdder.accept(new class_1735(playerInv, col, x + col * 18, hotbarY));
      }
   }
}
