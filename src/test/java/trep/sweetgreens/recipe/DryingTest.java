/*
 * Checks that drying a trimmed bud keeps its effect list and its quality lore on the dried item,
 * both in a furnace and on a campfire. The furnace test cooks two buds one at a time into a single
 * output stack. It then shows that cook returns false and moves nothing when the input's data
 * differs from the output's, whether the output holds another quality or no data at all. The
 * campfire test adds one bud, clears earlier drops, drives the campfire's tick directly and
 * inspects the single item it drops.
 */
package trep.sweetgreens.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static trep.sweetgreens.recipe.Plants.GAME;
import static trep.sweetgreens.recipe.Plants.effects;
import static trep.sweetgreens.recipe.Plants.lore;
import static trep.sweetgreens.recipe.Plants.plant;
import static trep.sweetgreens.recipe.Plants.takeDrops;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2609;
import net.minecraft.class_3924;

import org.junit.jupiter.api.Test;

import trep.sweetgreens.item.ModItems;

class DryingTest {
    /**
     * One shared effect instance goes into every input, so the effect-list assertions compare each
     * dried output against exactly what was put in.
     */
    private static final class_1293 SPEED = new class_1293(class_1294.field_5904, 1200, 1);

    @Test
    void aFurnaceDriesTrimmedBudsKeepingTheirDataAndStacksOnlyEqualOutputs() {
        class_2609 furnace = new class_2609(new class_2338(0, 64, 0), class_2246.AIR.method_9564());
        class_1799 trimmed = plant(ModItems.WHEAT_HAZE_TRIMMED, "Bad", SPEED);
        // Grows the input to two buds. Each cook call below turns one of them into a dried bud, so
        // two calls leave an output of 2 and an empty input.
        trimmed.method_7933(1);
        furnace.items.set(0, trimmed);

        assertTrue(furnace.cook(GAME.world));
        assertTrue(furnace.cook(GAME.world));
        class_1799 dried = furnace.items.get(2);
        assertSame(ModItems.WHEAT_HAZE_DRIED, dried.method_7909());
        assertEquals(2, dried.method_7947());
        assertEquals(List.of(SPEED), effects(dried));
        assertEquals(List.of("Quality: Bad"), lore(dried));
        assertTrue(furnace.items.get(0).method_7960());

        // A fresh Good bud meets the Bad output already in slot 2, so cook refuses it: the output
        // stays at 2 and the input keeps its one bud.
        furnace.items.set(0, plant(ModItems.WHEAT_HAZE_TRIMMED, "Good", SPEED));
        assertFalse(furnace.cook(GAME.world), "a dried bud of another quality does not join the output");
        assertEquals(2, furnace.items.get(2).method_7947());
        assertEquals(1, furnace.items.get(0).method_7947());

        // Three dried buds with no lore replace the output, so the test can show that a bud
        // carrying data will not merge into plain ones either.
        furnace.items.set(2, new class_1799(ModItems.WHEAT_HAZE_DRIED, 3));
        assertFalse(furnace.cook(GAME.world), "a dried bud with data does not join plain dried buds");
        assertEquals(3, furnace.items.get(2).method_7947());
        assertEquals(List.of(), lore(furnace.items.get(2)));
    }

    @Test
    void aCampfireDropsTheDriedBudWithItsData() {
        class_2338 pos = new class_2338(4, 64, 0);
        class_3924 campfire = new class_3924(pos, class_2246.AIR.method_9564());
        class_1799 trimmed = plant(ModItems.APPLE_KUSH_TRIMMED, "Perfect", SPEED);
        assertTrue(campfire.addItem(GAME.world, trimmed));
        // GAME is shared by every test class, so drops left in the world by earlier tests are
        // thrown away before this test counts its own.
        takeDrops();
        // Calls the campfire's tick function directly, 600 times, with the same world, position
        // and state the campfire was built with. By the end exactly one item must have dropped.
        for (int tick = 0; tick < 600; tick++) {
            class_3924.method_31666(GAME.world, pos, class_2246.AIR.method_9564(), campfire);
        }

        List<class_1799> drops = takeDrops();
        assertEquals(1, drops.size());
        assertSame(ModItems.APPLE_KUSH_DRIED, drops.get(0).method_7909());
        assertEquals(List.of(SPEED), effects(drops.get(0)));
        assertEquals(List.of("Quality: Perfect"), lore(drops.get(0)));
    }
}
