/*
 * Covers smoking a rollup held in the main hand with flint and steel in the off hand. smoke runs
 * 32 ticks on both server and client. After that, the rollup's effects have been applied and both
 * items have taken one point of damage. The use is also recorded in statistics, advancement
 * triggers, game events and client particles. A second smoke uses the rollup up. Without flint and
 * steel the use fails and nothing is applied; an effect that acts at once changes the player
 * immediately and leaves no status effect entry.
 */
package trep.sweetgreens.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static trep.sweetgreens.recipe.Plants.E;
import static trep.sweetgreens.recipe.Plants.GAME;
import static trep.sweetgreens.recipe.Plants.hold;
import static trep.sweetgreens.recipe.Plants.plant;

import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_3468;
import net.minecraft.class_5712;

import org.junit.jupiter.api.Test;

import trep.sweetgreens.item.ModItems;

class SmokingTest {
    /**
     * Runs 32 paired server and client ticks, which here is enough for one complete smoke,
     * including its client particles.
     */
    private static void smoke() {
        for (int tick = 0; tick < 32; tick++) {
            GAME.tickServer();
            GAME.tickClient();
        }
    }

    @Test
    void smokingARollupAppliesItsEffectsAndWearsBothItems() {
        class_1293 speed = new class_1293(class_1294.field_5904, 1810, 2);
        class_1799 rollup = plant(ModItems.ROLLUP, "Good", speed);
        class_1799 flint = new class_1799(class_1802.field_8884);
        hold(rollup, flint);
        // The particle list, player statistics and trigger list are cleared first, so the counts
        // asserted below come only from this smoke.
        GAME.client.field_1687.particles.clear();
        GAME.player.stats.clear();
        class_174.field_1198.triggers.clear();

        // Only useItem's result is checked before the ticks; the effects are asserted after smoke
        // has run.
        assertEquals(class_1269.field_21466, GAME.useItem(class_1268.field_5808));
        smoke();

        assertEquals(speed, GAME.player.getStatusEffects().get(class_1294.field_5904));
        assertEquals(1, rollup.method_7919());
        assertEquals(1, flint.method_7919());
        assertEquals(1, GAME.player.stats.get(class_3468.field_15372.method_14956(ModItems.ROLLUP)));
        assertEquals(GAME.player, class_174.field_1198.triggers.get(0).getKey());
        assertTrue(GAME.player.gameEvents.contains(class_5712.field_28735));
        // Over the 32 ticks of smoke, one puff per 4 ticks gives 8.
        assertEquals(8, GAME.client.field_1687.particles.stream().filter(p -> p.effect() == class_2398.field_11251).count(),
                "a puff of smoke every 4 ticks");

        // The rollup had 1 damage after the first smoke, and the second smoke consumes it
        // entirely.
        GAME.useItem(class_1268.field_5808);
        smoke();
        assertTrue(rollup.method_7960(), "the second smoke uses the rollup up");
    }

    @Test
    void refusedWithoutFlintAndSteelAndInstantEffectsApplyAtOnce() {
        // The first effect is expected to act at once on food level, and the second to be added as
        // a lasting status effect.
        class_1799 rollup = plant(ModItems.ROLLUP, "Good", new class_1293(class_1294.field_5922, 1, 3), new class_1293(class_1294.field_5916, 200, 0));
        // Earlier tests share GAME, so leftover status effects are cleared before checking that a
        // refused smoke adds none.
        GAME.player.getStatusEffects().clear();
        hold(rollup, E);
        // The off hand holds E, so the use fails and the ticks that follow apply nothing.
        assertEquals(class_1269.FAIL, GAME.useItem(class_1268.field_5808));
        smoke();
        assertFalse(GAME.player.getStatusEffects().containsKey(class_1294.field_5916));

        // Food level starts at 10 so the change from the at-once effect can be measured: 10
        // becomes 14.
        GAME.player.foodLevel = 10;
        hold(rollup, new class_1799(class_1802.field_8884));
        GAME.useItem(class_1268.field_5808);
        smoke();
        assertEquals(14, GAME.player.foodLevel);
        // Only the lasting effect is left in the map; the at-once effect leaves no entry.
        assertEquals(Map.of(class_1294.field_5916, new class_1293(class_1294.field_5916, 200, 0)), Map.copyOf(GAME.player.getStatusEffects()));
        // One smoke does not use this rollup up, so the stack still holds a rollup.
        assertSame(ModItems.ROLLUP, rollup.method_7909());
    }
}
