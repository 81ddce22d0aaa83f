package trep.sweetgreens.attributes;

import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;

public class PlantLight {
    private static final long DAY_START = 1000L;
    private static final long DAY_END = 11000L;
    private static final long NIGHT_START = 13000L;
    private static final long NIGHT_END = 23000L;

    private final float minLight;
    private final float optimalLight;
    private final float maxLight;

    public PlantLight(float minLight, float optimalLight, float maxLight) {
        this.minLight = minLight;
        this.optimalLight = optimalLight;
        this.maxLight = maxLight;
    }

    public float getScore(class_1937 level, class_2338 pos) {
        float envLight = getEnvironmentalLight(level, pos);
        return mapToScore(envLight);
    }

    /**
     * Get environmental light level 0-1.
     * Takes max of daylight factor (when the sky is visible) and block light.
     */
    public float getEnvironmentalLight(class_1937 level, class_2338 pos) {
        float blockLight = getBlockLightNormalized(level, pos);

        // Daylight counts only where the sky is visible from pos. Under a roof, only block light
        // applies.
        if (level.method_8311(pos)) {
            float skyLight = getDaylightFactor(level);
            return Math.max(skyLight, blockLight);
        }

        return blockLight;
    }

    /**
     * Daylight factor 0-1 based on time of day.
     * Ramp: 11000-13000 (day → sunset), 23000-1000 (night → dawn).
     */
    private float getDaylightFactor(class_1937 level) {
        // Only the time of day matters here, not weather or the sky light level. For example,
        // 12000 gives 0.5.
        long time = level.method_8532() % 24000L;

        if (time >= DAY_START && time <= DAY_END) {
            return 1.0f;  // Full day
        }

        if (time > DAY_END && time <= NIGHT_START) {
            return 1.0f - ((time - DAY_END) / (float)(NIGHT_START - DAY_END));  // Sunset ramp
        }

        if (time > NIGHT_START && time < NIGHT_END) {
            return 0.0f;  // Full night
        }

        if (time >= NIGHT_END) {
            // Dawn spans 23000 through 1000 across midnight. 23000 gives 0.0, time 0 gives 0.5,
            // and the day branch takes over at 1000.
            return (time - NIGHT_END) / 2000.0f;  // Dawn ramp
        }

        // Reached only for times below 1000. Adding 24000 keeps the ramp continuous across
        // midnight.
        return (time + 24000L - NIGHT_END) / 2000.0f;  // Post-midnight dawn
    }

    /**
     * Get block light level normalized to 0-1 (0 = darkness, 1 = full light).
     */
    private float getBlockLightNormalized(class_1937 level, class_2338 pos) {
        int blockLight = level.method_8314(class_1944.field_9282, pos);
        // Block light runs 0-15, so 15 maps to 1.0 and 7 to about 0.47.
        return blockLight / 15.0f;
    }

    /**
     * Maps environmental light to plant score.
     * Optimal light = 1.0, linear falloff to 0 at bounds.
     */
    private float mapToScore(float envLight) {
        if (envLight < minLight || envLight > maxLight) return 0.0f;
        if (envLight == optimalLight) return 1.0f;

        if (envLight < optimalLight) {
            float range = optimalLight - minLight;
            return range <= 0 ? 1.0f : (envLight - minLight) / range;
        } else {
            float range = maxLight - optimalLight;
            return range <= 0 ? 1.0f : (maxLight - envLight) / range;
        }
    }

    public float getMinLight() { return minLight; }
    public float getOptimalLight() { return optimalLight; }
    public float getMaxLight() { return maxLight; }
}
