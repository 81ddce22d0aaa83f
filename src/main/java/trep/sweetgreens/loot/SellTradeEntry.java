package trep.sweetgreens.loot;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

import trep.sweetgreens.ui.menu.SellMenu;

/**
 * One sell trade: inputCount of inputItem for resultCount of resultItem, adding reputation. Price
 * and reputation are adjusted by the input's quality.
 */
public record SellTradeEntry(class_1792 inputItem, int inputCount, class_1792 resultItem, int resultCount, int reputation) {
    public boolean matchesInputStack(class_1799 stack) {
        return stack.method_31574(this.inputItem) && stack.method_7947() >= this.inputCount;
    }

    public class_1799 createInputStack() {
        return new class_1799(this.inputItem, this.inputCount);
    }

    public class_1799 createResultStack() {
        return new class_1799(this.resultItem, this.resultCount);
    }

    public class_1799 createResultStack(class_1799 input) {
        return new class_1799(this.resultItem, PlantItemQuality.fromStack(input).applyPrice(this.resultCount));
    }

    public int getModifiedReputation(class_1799 input) {
        return PlantItemQuality.fromStack(input).applyReputation(this.reputation);
    }

    /**
     * True when the player carries a matching stack, or has one in the open sell menu's input slot.
     */
    public boolean canTrade(class_1657 player) {
        class_1661 inventory = player.method_31548();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            if (this.matchesInputStack(inventory.method_5438(slot))) {
                return true;
            }
        }

        return player.field_7512 instanceof SellMenu menu && this.matchesInputStack(menu.method_7611(0).method_7677());
    }
}
