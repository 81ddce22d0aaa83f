package trep.sweetgreens.attributes;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_3612;

public class PlantWater {
    private static final float MAX_CONTRIBUTION_PER_BLOCK = 0.5f;  // Each adjacent block: max 50% contribution
    private static final int MAX_FLUID_AMOUNT = 8;  // Minecraft fluid levels: 0-8

    /**
     * Only the four horizontal neighbours count; fluid above or below the block under the plant is
     * ignored.
     */
    private static final class_2350[] CARDINAL = {
            class_2350.field_11043, class_2350.field_11035, class_2350.field_11034, class_2350.field_11039
    };

    private final float minWater;
    private final float optimalWater;
    private final float maxWater;

    public PlantWater(float minWater, float optimalWater, float maxWater) {
        this.minWater = minWater;
        this.optimalWater = optimalWater;
        this.maxWater = maxWater;
    }

    public float getScore(class_1937 level, class_2338 pos) {
        float envWater = getEnvironmentalWater(level, pos);
        return mapToScore(envWater);
    }

    /**
     * Get environmental water level 0-1.
     *
     * Calculation: Sum contributions from 4 cardinal water blocks next to the block below.
     * Each block contributes (fluid_level / 8) * 0.5; the total is clamped to 1.0.
     * Two full adjacent blocks = 1.0 (fully hydrated).
     */
    public float getEnvironmentalWater(class_1937 level, class_2338 pos) {
        // Water is measured around the block below the plant, not around the plant itself.
        class_2338 farmlandPos = pos.method_10074();
        float totalWater = 0.0f;

        // Sum contributions from adjacent water blocks
        for (class_2350 dir : CARDINAL) {
            class_2338 neighborPos = farmlandPos.method_10093(dir);
            class_3610 fluidState = level.method_8316(neighborPos);

            // Only these two fluid kinds count; any other fluid adds nothing.
            if (fluidState.method_39360(class_3612.field_15910) || fluidState.method_39360(class_3612.field_15909)) {
                // Get fluid level: 0-8, normalized to 0-1, scaled by max contribution
                float contribution = (fluidState.method_15761() / (float) MAX_FLUID_AMOUNT) * MAX_CONTRIBUTION_PER_BLOCK;
                // Example: one level-8 block adds 0.5 and one level-4 block adds 0.25, for 0.75
                // together. Two level-8 blocks reach 1.0.
                totalWater += contribution;
            }
        }

        // Four full neighbours would sum to 2.0. The clamp caps the total at 1.0, so water beyond
        // two full blocks changes nothing.
        return class_3532.method_15363(totalWater, 0.0f, 1.0f);
    }

    /**
     * Maps environmental water to plant score.
     * Optimal water = 1.0, linear falloff to 0 at bounds.
     */
    private float mapToScore(float envWater) {
        if (envWater < minWater || envWater > maxWater) return 0.0f;
        if (envWater == optimalWater) return 1.0f;

        if (envWater < optimalWater) {
            float range = optimalWater - minWater;
            return range <= 0 ? 1.0f : (envWater - minWater) / range;
        } else {
            float range = maxWater - optimalWater;
            return range <= 0 ? 1.0f : (maxWater - envWater) / range;
        }
    }

    public float getMinWater() { return minWater; }
    public float getOptimalWater() { return optimalWater; }
    public float getMaxWater() { return maxWater; }
}
