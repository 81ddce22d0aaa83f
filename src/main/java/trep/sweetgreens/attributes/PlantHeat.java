package trep.sweetgreens.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3532;

public class PlantHeat {
    private static final int HEAT_SOURCE_RADIUS = 3;

    // Vanilla biome temperature range used for normalization
    private static final float BIOME_TEMP_MIN = -0.7f;
    private static final float BIOME_TEMP_MAX = 2.0f;
    /**
     * Must stay equal to BIOME_TEMP_MAX - BIOME_TEMP_MIN. Biome temperature -0.7 maps to 0.0, 0.65
     * to 0.5 and 2.0 to 1.0.
     */
    private static final float BIOME_TEMP_RANGE = 2.7f;

    // Heat sources and their output strength (added to normalized heat, scaled by distance)
    private static final Map<class_2248, Float> HEAT_SOURCES = new HashMap<>();

    static {
        // Each value is the bonus at distance 0. Only the strongest single source in range counts.
        HEAT_SOURCES.put(class_2246.field_17350, 1.0f);
        HEAT_SOURCES.put(class_2246.field_23860, 1.0f);
        HEAT_SOURCES.put(class_2246.field_10164, 1.0f);
        HEAT_SOURCES.put(class_2246.field_10092, 1.0f);
        HEAT_SOURCES.put(class_2246.field_10036, 1.0f);
        HEAT_SOURCES.put(class_2246.field_22089, 1.0f);
        HEAT_SOURCES.put(class_2246.field_16541, 0.75f);
        HEAT_SOURCES.put(class_2246.field_22110, 0.6f);
        HEAT_SOURCES.put(class_2246.field_10336, 0.5f);
        HEAT_SOURCES.put(class_2246.field_10099, 0.5f);
        HEAT_SOURCES.put(class_2246.field_22092, 0.5f);
        HEAT_SOURCES.put(class_2246.field_22093, 0.5f);
        HEAT_SOURCES.put(class_2246.field_10171, 0.25f);
        HEAT_SOURCES.put(class_2246.field_10524, 0.25f);
        HEAT_SOURCES.put(class_2246.field_22122, 0.25f);
        HEAT_SOURCES.put(class_2246.field_10174, 0.25f);
        HEAT_SOURCES.put(class_2246.field_10009, 0.25f);
    }

    private final float minTemp;
    private final float maxTemp;
    private final float optimalTemp;

    public PlantHeat(float minTemp, float optimalTemp, float maxTemp) {
        this.minTemp = minTemp;
        this.optimalTemp = optimalTemp;
        this.maxTemp = maxTemp;
    }

    /**
     * Score in 0-1, found by running the environmental heat through this plant's (min, optimal,
     * max) curve.
     */
    public float getScore(class_1937 level, class_2338 pos) {
        float envHeat = getEnvironmentalHeat(level, pos);
        return mapToScore(envHeat);
    }

    /**
     * Get environmental heat level 0-1 normalized by vanilla temperature bounds.
     * Base heat from biome + localized heat from nearby sources.
     */
    public float getEnvironmentalHeat(class_1937 level, class_2338 pos) {
        // Get biome base heat (normalized to 0-1)
        float biomeTemp = level.method_23753(pos).comp_349().method_8712();
        float baseHeat = class_3532.method_15363((biomeTemp - BIOME_TEMP_MIN) / BIOME_TEMP_RANGE, 0.0f, 1.0f);

        // Get localized heat bonus from nearby heat sources
        float sourceBonus = getHeatSourceBonus(level, pos);

        // Combine biome and localized heat, clamp to 0-1
        return class_3532.method_15363(baseHeat + sourceBonus, 0.0f, 1.0f);
    }

    private float getHeatSourceBonus(class_1937 level, class_2338 pos) {
        float maxBonus = 0.0f;

        // Scans the 7x7x7 cube around pos, which is 343 block reads per call.
        for (class_2338 nearby : class_2338.method_10097(
                pos.method_10069(-HEAT_SOURCE_RADIUS, -HEAT_SOURCE_RADIUS, -HEAT_SOURCE_RADIUS),
                pos.method_10069(HEAT_SOURCE_RADIUS, HEAT_SOURCE_RADIUS, HEAT_SOURCE_RADIUS)
        )) {
            class_2248 block = level.method_8320(nearby).method_26204();
            Float heatValue = HEAT_SOURCES.get(block);

            if (heatValue != null) {
                // Distance-based falloff: closer = stronger effect
                float distance = (float) Math.sqrt(pos.method_10262(nearby));
                // Example: distance 1 gives 0.75 and distance 3 gives 0.25. Cube corners at about
                // 5.2 go negative and are clamped to 0 below.
                float falloff = 1.0f - (distance / (HEAT_SOURCE_RADIUS + 1.0f));  // +1 so sources at the radius still contribute
                float contribution = heatValue * Math.max(falloff, 0.0f);

                // Use max influence rather than additive (prevents over-scaling)
                maxBonus = Math.max(maxBonus, contribution);
            }
        }

        return maxBonus;
    }

    /**
     * Maps environmental heat to plant score.
     * Optimal heat = 1.0, linear falloff to 0 at bounds.
     */
    private float mapToScore(float envHeat) {
        // Example for carrot kush (0.0, 0.3, 1.0): heat 0.15 scores 0.5, and heat 0.65 scores 0.35
        // / 0.7 = 0.5.
        if (envHeat < minTemp || envHeat > maxTemp) return 0.0f;
        if (envHeat == optimalTemp) return 1.0f;

        if (envHeat < optimalTemp) {
            float range = optimalTemp - minTemp;
            // The range guard stops a division by zero when the optimum equals a bound, such as
            // optimum 1.0 with max 1.0.
            return range <= 0 ? 1.0f : (envHeat - minTemp) / range;
        } else {
            float range = maxTemp - optimalTemp;
            return range <= 0 ? 1.0f : (maxTemp - envHeat) / range;
        }
    }

    public float getMinTemp() { return minTemp; }
    public float getOptimalTemp() { return optimalTemp; }
    public float getMaxTemp() { return maxTemp; }
}
