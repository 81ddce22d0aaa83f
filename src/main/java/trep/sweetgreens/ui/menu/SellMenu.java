/*
 * Runs a one-slot sell screen for a villager. Any change to the input slot goes through
 * method_7609, which rescans the trade list and stores the first matching index.
 * executeSelectedTrade then reads that index, consumes the input, and hands out the result,
 * reputation and one point of villager chill. The villager is kept only as an entity id and looked
 * up in the level on each use. The menu stops being valid once that villager reaches max chill.
 */
package trep.sweetgreens.ui.menu;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3915;

import trep.sweetgreens.loot.ModSellTrades;
import trep.sweetgreens.loot.SellTradeEntry;
import trep.sweetgreens.reputation.PlayerReputation;
import trep.sweetgreens.villager.ChillVillager;

public class SellMenu extends class_1703 {
   /**
    * Slot layout: index 0 is the input, and 1 up to the exclusive 37 is the player inventory, so
    * 36 player slots are expected right after it.
    */
   private static final int INPUT_SLOT_INDEX = 0;
   private static final int PLAYER_INV_START = 1;
   private static final int PLAYER_INV_END = 37;
   /**
    * The override sends every change of the single input slot to method_7609, so the selected
    * trade follows the slot contents.
    */
   private final class_1277 inputContainer = new class_1277(1) {
      @Override
      public void method_5431() {
         super.method_5431();
         SellMenu.this.method_7609(this);
      }
   };
   /**
    * Holds -1 when no trade matches the input.
    */
   private final class_3915 selectedTradeIndex = class_3915.method_17403();
   /**
    * Holds -1 when the menu was built without a villager.
    */
   private final class_3915 villagerId = class_3915.method_17403();
   private final class_3915 villagerChill = class_3915.method_17403();
   private final class_1937 level;

   /**
    * Used without a villager: the id becomes -1 and chill 0, so getVillager finds nothing and the
    * validity check passes.
    */
   public SellMenu(int containerId, class_1661 playerInv) {
      this(containerId, playerInv, null);
   }

   public SellMenu(int containerId, class_1661 playerInv, class_1646 villager) {
      super(ModMenuTypes.SELL_MENU, containerId);
      // Kept so the villager id can be turned back into an entity later.
      this.level = playerInv.field_7546.method_37908();
      // The input slot must be added first so it gets index 0, matching INPUT_SLOT_INDEX.
      this.method_7621(new class_1735(this.inputContainer, 0, 89, 23));
      PlayerInventoryHelper.addPlayerInventory(this::method_7621, playerInv, 8, 84, 142);
      this.method_17362(this.selectedTradeIndex);
      this.method_17362(this.villagerId);
      this.method_17362(this.villagerChill);
      this.villagerId.method_17404(villager != null ? villager.method_5628() : -1);
      // Chill is only read when the villager implements ChillVillager; otherwise it stays 0.
      this.villagerChill.method_17404(villager instanceof ChillVillager chillVillager ? chillVillager.sweetGreens$getChill() : 0);
      // Picks the initial trade for whatever the input holds, normally nothing, giving -1.
      this.updateSelectedTrade();
   }

   @Override
   public class_1799 method_7601(class_1657 player, int index) {
      class_1735 slot = this.field_7761.get(index);
      if (!slot.method_7681()) {
         return class_1799.field_8037;
      } else {
         class_1799 slotStack = slot.method_7677();
         class_1799 copiedStack = slotStack.method_7972();
         if (index == INPUT_SLOT_INDEX) {
            if (!this.method_7616(slotStack, PLAYER_INV_START, PLAYER_INV_END, true)) {
               return class_1799.field_8037;
            }
         } else {
            if (index < PLAYER_INV_START || index >= PLAYER_INV_END) {
               return class_1799.field_8037;
            }

            if (!this.method_7616(slotStack, INPUT_SLOT_INDEX, PLAYER_INV_START, false)) {
               return class_1799.field_8037;
            }
         }

         // An emptied slot is set to empty; a partial move only marks the slot changed.
         if (slotStack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
         } else {
            slot.method_7668();
         }

         return copiedStack;
      }
   }

   @Override
   public void method_7609(class_1263 container) {
      super.method_7609(container);
      this.updateSelectedTrade();
   }

   public int getSelectedTradeIndex() {
      return this.selectedTradeIndex.method_17407();
   }

   /**
    * Returns true if the input already matches trade tradeIndex. Otherwise it gives the current
    * input back to the player and moves the first matching inventory stack whole into slot 0. For
    * example, with a matching stack in inventory slot 5, that slot is emptied and its copy fills
    * the input. It returns false when nothing matches or the index is unknown.
    */
   public boolean selectTradeFromInventory(int tradeIndex, class_1657 player) {
      SellTradeEntry trade = ModSellTrades.getTrade(tradeIndex);
      if (trade == null) {
         return false;
      } else {
         class_1799 inputStack = this.inputContainer.method_5438(0);
         if (trade.matchesInputStack(inputStack)) {
            this.updateSelectedTrade();
            this.method_7623();
            return true;
         } else {
            if (!inputStack.method_7960()) {
               player.method_31548().method_7398(this.inputContainer.method_5441(0));
            }

            for (int i = 0; i < player.method_31548().method_5439(); i++) {
               class_1799 inventoryStack = player.method_31548().method_5438(i);
               if (trade.matchesInputStack(inventoryStack)) {
                  // Copy then clear, so the stack moves rather than appearing in both places.
                  class_1799 movedStack = inventoryStack.method_7972();
                  this.inputContainer.method_5447(0, movedStack);
                  player.method_31548().method_5447(i, class_1799.field_8037);
                  this.updateSelectedTrade();
                  this.method_7623();
                  return true;
               }
            }

            this.updateSelectedTrade();
            this.method_7623();
            return false;
         }
      }
   }

   public boolean executeSelectedTrade(class_1657 player) {
      // A villager at max chill refuses every further sale.
      if (this.isVillagerMaxChill()) return false;
      int tradeIndex = this.getSelectedTradeIndex();
      if (tradeIndex < 0) {
         return false;
      } else {
         SellTradeEntry trade = ModSellTrades.getTrade(tradeIndex);
         if (trade == null) {
            return false;
         } else {
            class_1799 inputStack = this.inputContainer.method_5438(0);
            // The stored index may be stale, so it is recomputed before failing.
            if (!trade.matchesInputStack(inputStack)) {
               this.updateSelectedTrade();
               return false;
            } else {
               // Price and reputation are read before shrinking, so they see the sold stack even
               // when the sale uses it up.
               class_1799 resultStack = trade.createResultStack(inputStack);
               int modifiedReputation = trade.getModifiedReputation(inputStack);
               // Removes one trade's worth: with 10 items and inputCount 4, 6 remain; with exactly
               // 4 the stack empties and the slot is cleared.
               inputStack.method_7934(trade.inputCount());
               if (inputStack.method_7960()) {
                  this.inputContainer.method_5447(0, class_1799.field_8037);
               }

               player.method_31548().method_7398(resultStack);
               // Reputation is only applied for a class_3222 player and a nonzero amount.
               if (player instanceof class_3222 serverPlayer && modifiedReputation != 0) {
                  PlayerReputation.add(serverPlayer, modifiedReputation);
               }
               if (this.getVillager() instanceof ChillVillager chillVillager) {
                  // Each sale adds one chill, so with the limit of 10 the tenth sale from zero
                  // maxes the villager.
                  chillVillager.sweetGreens$addChill(1);
                  this.villagerChill.method_17404(chillVillager.sweetGreens$getChill());
               }

               this.updateSelectedTrade();
               this.method_7623();
               // Once the villager is maxed, the server player's menu is closed right away.
               if (this.isVillagerMaxChill() && player instanceof class_3222 serverPlayer) {
                  serverPlayer.method_7346();
               }
               return true;
            }
         }
      }
   }

   @Override
   public void method_7595(class_1657 player) {
      super.method_7595(player);
      // The input is returned only when field_9236 is false, so the stack is handed back once.
      if (!player.method_37908().field_9236) {
         player.method_31548().method_7398(this.inputContainer.method_5441(0));
      }
   }

   @Override
   public boolean method_7597(class_1657 player) {
      class_1646 villager = this.getVillager();
      if (villager == null) {
         return true;
      } else if (villager.method_5805() && !(player.method_5858(villager) > 64.0)) {
         if (villager instanceof ChillVillager chillVillager) {
            this.villagerChill.method_17404(chillVillager.sweetGreens$getChill());
            return !chillVillager.sweetGreens$isMaxChill();
         }
         return true;
      } else {
         return false;
      }
   }

   public int getVillagerId() {
      return this.villagerId.method_17407();
   }

   public int getVillagerChill() {
      return this.villagerChill.method_17407();
   }

   /**
    * The first matching entry in list order wins; if none matches, -1 is stored.
    */
   private void updateSelectedTrade() {
      class_1799 inputStack = this.inputContainer.method_5438(0);

      for (int i = 0; i < ModSellTrades.getTrades().size(); i++) {
         SellTradeEntry trade = ModSellTrades.getTrades().get(i);
         if (trade.matchesInputStack(inputStack)) {
            this.selectedTradeIndex.method_17404(i);
            return;
         }
      }

      this.selectedTradeIndex.method_17404(-1);
   }

   /**
    * Looked up on every call, so a missing entity or the id -1 gives null.
    */
   private class_1646 getVillager() {
      class_1297 entity = this.level.method_8469(this.getVillagerId());
      return entity instanceof class_1646 villager ? villager : null;
   }

   private boolean isVillagerMaxChill() {
      class_1646 villager = this.getVillager();
      return villager instanceof ChillVillager chillVillager && chillVillager.sweetGreens$isMaxChill();
   }
}
