/*
 * Helpers for the recipe tests, most of which act on one Game booted when this class is first
 * used. Tests build plant stacks whose effects and quality lore they later read back with effects
 * and lore. They act as the player by putting stacks in the hands and using them on a block, and
 * they advance the server with tick. Because the world persists from test to test, takeDrops both
 * collects and removes dropped items so later counts start from nothing.
 */
package trep.sweetgreens.recipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

import standin.Game;

/** Test helpers: plant stacks, a nine-slot grid, held items, drops and server ticks. */
final class Plants {
    /**
     * Booted once, in the static initialiser, and shared by every test that imports it. Blocks,
     * entities and recipe changes left by one test are therefore still there for the next.
     */
    static final Game GAME = Game.boot();
    /**
     * Used as the filler for unused crafting grid slots and as the emptied off hand.
     */
    static final class_1799 E = class_1799.field_8037;

    private Plants() {
    }

    /**
     * Sets two components on a new one-item stack. The first is a contents component whose only
     * filled part is the given effect list, which effects reads back. The second is a lore
     * component holding the single line "Quality: " plus the quality, which lore reads back.
     */
    static class_1799 plant(class_1792 item, String quality, class_1293... effects) {
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49651, new class_1844(Optional.empty(), Optional.empty(), List.of(effects)));
        stack.method_57379(class_9334.field_49632, new class_9290(List.of(class_2561.method_43470("Quality: " + quality))));
        return stack;
    }

    /**
     * Returns an empty list for a stack without the component, so plain stacks can be asserted
     * against List.of().
     */
    static List<class_1293> effects(class_1799 stack) {
        class_1844 contents = stack.method_57824(class_9334.field_49651);
        return contents == null ? List.of() : contents.comp_2380();
    }

    static List<String> lore(class_1799 stack) {
        class_9290 lore = stack.method_57824(class_9334.field_49632);
        // Turns each lore line into its plain string. For example, a stack made by plant with
        // "Good" gives ["Quality: Good"], and a stack with no lore gives an empty list.
        return lore == null ? List.of() : lore.comp_2400().stream().map(class_2561::getString).toList();
    }

    /**
     * Arrays.copyOf pads past the given slots with null, and fill then replaces those nulls with
     * E; three slots leave indexes 3 to 8 set to E. More than nine slots are cut off by copyOf and
     * then make fill throw, because its start index would pass 9.
     */
    static class_1799[] grid(class_1799... slots) {
        class_1799[] grid = Arrays.copyOf(slots, 9);
        Arrays.fill(grid, slots.length, 9, E);
        return grid;
    }

    /**
     * Sets slot 0 of the two inventory lists to main and off, replacing whatever was there.
     */
    static void hold(class_1799 main, class_1799 off) {
        GAME.player.method_31548().field_7547.set(0, main);
        GAME.player.method_31548().field_7544.set(0, off);
    }

    static void use(class_1799 stack, class_2338 pos) {
        // The off hand is emptied so only the given stack takes part in the use.
        hold(stack, E);
        GAME.useItemOnBlock(class_1268.field_5808, pos);
    }

    static List<class_1799> takeDrops() {
        List<class_1799> drops = new ArrayList<>();
        // ArrayList.add always returns true, so every item entity is both collected and removed
        // from the world, while other entities stay.
        GAME.world.entities().values().removeIf(entity -> entity instanceof class_1542 item && drops.add(item.getStack()));
        return drops;
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            GAME.tickServer();
        }
    }
}
