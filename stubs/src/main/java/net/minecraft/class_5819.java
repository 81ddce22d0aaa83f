// Stand-in for Minecraft's Random (class_5819): a seeded java.util.Random.
package net.minecraft;

import java.util.Random;

/**
 * Wraps a java.util.Random, but the game's Random is an interface, not a class.
 */
public class class_5819 {
    private final Random random;

    private class_5819(long seed) {
        random = new Random(seed);
    }

    public static class_5819 create(long seed) {
        return new class_5819(seed);
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public float method_43057() {
        return random.nextFloat();
    }

    public double method_43058() {
        return random.nextDouble();
    }
}
