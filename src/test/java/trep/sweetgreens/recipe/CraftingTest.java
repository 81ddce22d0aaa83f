/*
 * Crafts through GAME.craft on grids built by Plants.grid, where E marks an empty cell. Trimming
 * must keep a bud's effects and quality while damaging the shears left in the grid. A rollup needs
 * paper and then two rolling papers in one row, plus one to three dried buds or mixes in another
 * row, and it merges their effects.
 */
package trep.sweetgreens.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static trep.sweetgreens.recipe.Plants.E;
import static trep.sweetgreens.recipe.Plants.GAME;
import static trep.sweetgreens.recipe.Plants.effects;
import static trep.sweetgreens.recipe.Plants.grid;
import static trep.sweetgreens.recipe.Plants.lore;
import static trep.sweetgreens.recipe.Plants.plant;

import java.util.List;
import java.util.Set;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

import trep.sweetgreens.item.ModItems;

class CraftingTest {
    private static class_1799 paper() {
        return new class_1799(class_1802.field_8407);
    }

    private static class_1799 rolling() {
        return new class_1799(ModItems.ROLLING_PAPER);
    }

    private static class_1799 dried(class_1293... effects) {
        return plant(ModItems.APPLE_KUSH_DRIED, "Good", effects);
    }

    @Test
    void trimmingABudKeepsItsDataAndHandsBackWornShears() {
        class_1799 bud = plant(ModItems.APPLE_KUSH, "Perfect", new class_1293(class_1294.field_5904, 1200, 1));
        class_1799[] grid = grid(new class_1799(class_1802.field_8868), bud.method_7972());
        // The craft leaves its remainders in the array, so grid[0] and grid[1] can be read
        // afterwards.
        class_1799 trimmed = GAME.craft(grid);

        assertSame(ModItems.APPLE_KUSH_TRIMMED, trimmed.method_7909());
        assertEquals(effects(bud), effects(trimmed));
        // The trimmed bud's lore shows only the quality line, though its effects are kept.
        assertEquals(List.of("Quality: Perfect"), lore(trimmed));
        assertTrue(grid[1].method_7960());
        assertSame(class_1802.field_8868, grid[0].method_7909());
        // The shears come back with 1 damage.
        assertEquals(1, grid[0].method_7919());

        class_1799 worn = new class_1799(class_1802.field_8868);
        // Shears hold 238 uses, so 237 damage plus this craft's one breaks them. The shears may
        // also sit after the bud in the grid.
        worn.method_7974(237);
        grid = grid(bud, worn);
        assertSame(ModItems.APPLE_KUSH_TRIMMED, GAME.craft(grid).method_7909());
        assertTrue(grid[1].method_7960(), "shears at their last point of durability break");
    }

    @Test
    void rollingARollupSumsDurationsAndKeepsTheHighestAmplifier() {
        class_1799 rollup = GAME.craft(grid(paper(), rolling(), rolling(),
                dried(new class_1293(class_1294.field_5904, 1200, 0), new class_1293(class_1294.field_5903, 600, 0)),
                dried(new class_1293(class_1294.field_5904, 610, 2))));

        assertSame(ModItems.ROLLUP, rollup.method_7909());
        // The Speed durations add, 1200 + 610 = 1810, and the highest amplifier, 2, is kept.
        // Hunger appears once, so it stays at 600.
        assertEquals(Set.of(new class_1293(class_1294.field_5904, 1810, 2), new class_1293(class_1294.field_5903, 600, 0)),
                Set.copyOf(effects(rollup)));
        // 1810 ticks is 90.5 seconds, shown as 1:30.
        assertEquals(Set.of("Speed (1:30)", "Hunger (0:30)"), Set.copyOf(lore(rollup)));
    }

    @Test
    void rollupLayouts() {
        class_1799 mix = new class_1799(ModItems.COMPRESSED_MIX);
        // The pattern need not start in the top row: here the papers fill the middle row and the
        // bud sits in the row below.
        assertSame(ModItems.ROLLUP, GAME.craft(grid(E, E, E, paper(), rolling(), rolling(), E, dried(), E)).method_7909());
        // A compressed mix fills a bud place, and the buds may sit above the paper row.
        assertSame(ModItems.ROLLUP, GAME.craft(grid(dried(), mix, dried(), paper(), rolling(), rolling())).method_7909());
        assertTrue(GAME.craft(grid(paper(), rolling(), rolling())).method_7960(), "no bud");
        assertTrue(GAME.craft(grid(paper(), rolling(), rolling(), dried(), dried(), dried(), dried())).method_7960(), "four buds");
        assertTrue(GAME.craft(grid(rolling(), paper(), rolling(), dried())).method_7960(), "paper not first");
        assertTrue(GAME.craft(grid(paper(), rolling(), E, E, rolling(), E, dried())).method_7960(), "not one row");
        assertTrue(GAME.craft(grid(paper(), rolling(), rolling(), paper(), dried())).method_7960(), "second paper");
        assertTrue(GAME.craft(grid(paper(), rolling(), rolling(), new class_1799(ModItems.APPLE_KUSH_TRIMMED))).method_7960(),
                "a bud not dried");
    }
}
