/*
 * Measures apple kush's three environment readings and the scoring built on them, each at its own
 * x (0, 100, 200) in one shared world so their blocks and fluids stay apart. Heat, light and water
 * each give an environmental value from 0 to 1, and a score that peaks at the attribute's middle
 * value. PlantLootTier turns the three scores into a tier, which then sets drop counts and effect
 * rolls. The random tests use fixed seeds, so their counts repeat between runs, and allow 250 in
 * 10,000 (2.5 points) around each expected share.
 */
package trep.sweetgreens.crops;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

import standin.Game;
import trep.sweetgreens.attributes.ModPlantAttributes;
import trep.sweetgreens.attributes.PlantHeat;
import trep.sweetgreens.attributes.PlantLight;
import trep.sweetgreens.attributes.PlantWater;
import trep.sweetgreens.attributes.effect.PlantEffect;
import trep.sweetgreens.attributes.yield.PlantYield;
import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.loot.PlantLootTier;

/** The rules a harvest's tier, drop count and effects rest on, read for apple kush: heat (0, 0.6, 1), light (0, 1, 1), water (0, 0.5, 1). */
class CropScoreTest {
    static final class_3218 WORLD = Game.boot().world;
    /**
     * The yield holds the heat, light and water rules the tests below read.
     */
    static final PlantYield YIELD = ModPlantAttributes.getYield(ModBlocks.APPLE_KUSH_CROP);

    static void put(class_2338 pos, class_2248 block) {
        WORLD.method_8652(pos, block.method_9564(), 3);
    }

    @Test
    void heatIsTheNormalisedBiomeTemperaturePlusTheStrongestSourceFallingOffWithDistance() {
        PlantHeat heat = YIELD.getHeat();
        class_2338 pos = new class_2338(0, 64, 0);
        class_1959 biome = WORLD.method_23753(pos).comp_349();
        biome.setTemperature(-0.7f);
        // Biome temperature -0.7 maps to 0, 0.65 maps to 0.5, and 3 is clamped to 1.
        assertEquals(0f, heat.getEnvironmentalHeat(WORLD, pos), 1e-5f);
        biome.setTemperature(0.65f);
        assertEquals(0.5f, heat.getEnvironmentalHeat(WORLD, pos), 1e-5f);
        // The score rises from the minimum 0 to the best value 0.6, so heat 0.5 scores 0.5 / 0.6,
        // about 0.83. At the maximum 1 it falls to 0.
        assertEquals(0.5f / 0.6f, heat.getScore(WORLD, pos), 1e-5f);
        biome.setTemperature(3f);
        assertEquals(1f, heat.getEnvironmentalHeat(WORLD, pos), 1e-5f);
        assertEquals(0f, heat.getScore(WORLD, pos), 1e-5f);

        biome.setTemperature(-0.7f);
        put(pos.method_10069(1, 0, 0), class_2246.field_10336);
        // The block one step east adds 0.375 (0.5 × 0.75) to the cold biome's 0.
        assertEquals(0.5f * 0.75f, heat.getEnvironmentalHeat(WORLD, pos), 1e-5f);
        put(pos.method_10069(0, 2, 0), class_2246.field_17350);
        // The field_17350 two blocks up gives 0.5. Only the strongest source counts, so the 0.375
        // is not added on top.
        assertEquals(0.5f, heat.getEnvironmentalHeat(WORLD, pos), 1e-5f);
        // The two field_10164 blocks farther out leave the heat at 0.5.
        put(pos.method_10069(-3, 3, 3), class_2246.field_10164);
        put(pos.method_10069(0, 0, -4), class_2246.field_10164);
        assertEquals(0.5f, heat.getEnvironmentalHeat(WORLD, pos), 1e-5f);
        biome.setTemperature(0.65f);
        // Biome 0.5 plus source 0.5 reaches 1.
        assertEquals(1f, heat.getEnvironmentalHeat(WORLD, pos), 1e-5f);
        // Leaves the biome at 0.8 once the test ends.
        biome.setTemperature(0.8f);
    }

    @Test
    void lightFollowsTheTimeOfDayUnderOpenSkyAndOnlyBlockLightUnderARoof() {
        PlantLight light = YIELD.getLight();
        class_2338 pos = new class_2338(100, 64, 0);
        long[] times = {1000, 6000, 11000, 12000, 13000, 18000, 23000, 23500, 0, 500, 30000};
        // Light is full from 1000 to 11000 and falls to 0 over a ramp centred on 12000. It stays 0
        // until 23000, then climbs through 0 back to 1 at 1000. The time 30000 wraps to 6000.
        float[] expected = {1, 1, 1, 0.5f, 0, 0, 0, 0.25f, 0.5f, 0.75f, 1};
        for (int i = 0; i < times.length; i++) {
            WORLD.setTimeOfDay(times[i]);
            assertEquals(expected[i], light.getEnvironmentalLight(WORLD, pos), 1e-5f, "time " + times[i]);
        }

        WORLD.setBlockLight(pos, 6);
        WORLD.setTimeOfDay(18000);
        // Under open sky at night the reading is the block light, 6 out of 15, which is 0.4.
        assertEquals(0.4f, light.getEnvironmentalLight(WORLD, pos), 1e-5f);
        WORLD.setTimeOfDay(6000);
        put(pos.method_10069(0, 1, 0), ModBlocks.APPLE_KUSH_BUD);
        // The bud above does not shade the crop, so noon still gives 1.
        assertEquals(1f, light.getEnvironmentalLight(WORLD, pos), 1e-5f);
        put(pos.method_10069(0, 5, 0), class_2246.STONE);
        // Stone five blocks up roofs the crop, leaving only the block light, 0.4.
        assertEquals(0.4f, light.getEnvironmentalLight(WORLD, pos), 1e-5f);
    }

    @Test
    void waterSumsFluidLevelsOnTheFourSidesOfTheBlockBelowUpToOne() {
        PlantWater water = YIELD.getWater();
        class_2338 pos = new class_2338(200, 64, 0);
        class_2338 below = pos.method_10074();
        assertEquals(0f, water.getEnvironmentalWater(WORLD, pos), 1e-5f);
        WORLD.setFluidState(below.method_10069(0, 0, -1), new class_3610(class_3612.field_15910, 8));
        // Each fluid level counts a sixteenth, so level 8 to the north gives 0.5. That is the best
        // water value, so it scores 1.
        assertEquals(0.5f, water.getEnvironmentalWater(WORLD, pos), 1e-5f);
        assertEquals(1f, water.getScore(WORLD, pos), 1e-5f);
        WORLD.setFluidState(below.method_10069(1, 0, 0), new class_3610(class_3612.field_15909, 4));
        WORLD.setFluidState(pos.method_10069(-1, 0, 0), new class_3610(class_3612.field_15910, 8));
        WORLD.setFluidState(below.method_10074(), new class_3610(class_3612.field_15910, 8));
        WORLD.setFluidState(below.method_10069(1, 0, 1), new class_3610(class_3612.field_15910, 8));
        // Level 4 to the east adds 0.25, for a total of 0.75. Fluid beside the crop itself, under
        // the block below or on a diagonal is not counted.
        assertEquals(0.75f, water.getEnvironmentalWater(WORLD, pos), 1e-5f);
        // Past the best value the score falls linearly to 0 at 1: (1 - 0.75) / (1 - 0.5) = 0.5.
        assertEquals(0.5f, water.getScore(WORLD, pos), 1e-5f);
        WORLD.setFluidState(below.method_10069(-1, 0, 0), new class_3610(class_3612.field_15910, 8));
        WORLD.setFluidState(below.method_10069(0, 0, 1), new class_3610(class_3612.field_15910, 8));
        // The sides sum to 0.5 + 0.25 + 0.5 + 0.5 = 1.75, which is capped at 1.
        assertEquals(1f, water.getEnvironmentalWater(WORLD, pos), 1e-5f);
    }

    @Test
    void theWeakestScoreDecidesTheTier() {
        // The lowest of the three scores sets the tier: 0.8 and up is PERFECT, 0.6 up to below 0.8
        // is GOOD, and below 0.6 is BAD.
        assertSame(PlantLootTier.PERFECT, PlantLootTier.fromScores(0.8f, 0.9f, 1f));
        assertSame(PlantLootTier.GOOD, PlantLootTier.fromScores(1f, 0.79f, 1f));
        assertSame(PlantLootTier.GOOD, PlantLootTier.fromScores(1f, 1f, 0.6f));
        assertSame(PlantLootTier.BAD, PlantLootTier.fromScores(0.59f, 1f, 1f));
        assertSame(PlantLootTier.BAD, PlantLootTier.fromScores(1f, 0f, 1f));
    }

    @Test
    void dropCountsFollowEachTiersWeights() {
        // Rows follow PlantLootTier declaration order; the columns are the percent chances of 1, 2
        // and 3 drops.
        int[][] percent = {{20, 30, 50}, {30, 50, 20}, {75, 20, 5}};
        class_5819 random = class_5819.create(1);
        for (PlantLootTier tier : PlantLootTier.values()) {
            int[] counts = new int[4];
            for (int i = 0; i < 10_000; i++) {
                counts[tier.rollDropCount(random)]++;
            }
            // A roll never gives 0 drops. It also stays below 4, or the counts index would throw.
            assertEquals(0, counts[0]);
            for (int n = 1; n <= 3; n++) {
                assertEquals(percent[tier.ordinal()][n - 1] * 100, counts[n], 250, tier + " drops " + n);
            }
        }
    }

    @Test
    void effectsAlwaysHoldThePrimaryAndRollTheOthersWithTheTiersChancesAndDuration() {
        PlantEffect effect = ModPlantAttributes.getEffect(ModBlocks.APPLE_KUSH_CROP);
        // For each tier: the effect duration, then the percent chance of the secondary and of the
        // negative effect.
        int[][] expected = {{3000, 50, 0}, {1200, 50, 10}, {600, 10, 50}};
        class_5819 random = class_5819.create(2);
        for (PlantLootTier tier : PlantLootTier.values()) {
            int secondary = 0;
            int negative = 0;
            for (int i = 0; i < 10_000; i++) {
                List<class_1293> rolled = effect.rollEffects(tier, random);
                // The primary always comes first in the list, with any other effect after it.
                assertSame(effect.getPrimary(), rolled.get(0).method_5579());
                for (class_1293 instance : rolled) {
                    assertEquals(expected[tier.ordinal()][0], instance.method_5584());
                    secondary += instance.method_5579() == effect.getSecondary() ? 1 : 0;
                    negative += instance.method_5579() == effect.getNegative() ? 1 : 0;
                }
            }
            assertEquals(expected[tier.ordinal()][1] * 100, secondary, 250, tier + " secondary");
            assertEquals(expected[tier.ordinal()][2] * 100, negative, 250, tier + " negative");
        }
    }
}
