// Stand-in for Minecraft's MathHelper (class_3532): clamps, lerp and a position hash.
package net.minecraft;

public final class class_3532 {
    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float method_15363(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /**
     * Hashes differently from Minecraft's formula, so values won't match.
     */
    public static long method_15389(class_2382 vec) {
        return vec.method_10263() * 73856093L ^ vec.method_10264() * 19349663L ^ vec.method_10260() * 83492791L;
    }
}
