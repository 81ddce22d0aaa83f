/*
 * The harvest tier, chosen from environment scores, with the drop-count odds for each tier.
 */
package trep.sweetgreens.loot;

import net.minecraft.class_5819;

public enum PlantLootTier {
    PERFECT(new int[]{20, 30, 50}),  // 20% for 1, 30% for 2, 50% for 3
    GOOD(new int[]{30, 50, 20}),     // 30% for 1, 50% for 2, 20% for 3
    BAD(new int[]{75, 20, 5});       // 75% for 1, 20% for 2, 5% for 3

    private final int[] dropWeights;

    PlantLootTier(int[] dropWeights) {
        this.dropWeights = dropWeights;
    }

    /**
     * The roll is 0 to 99, and only the first two weights are read, as cumulative thresholds; the
     * third bucket gets whatever is left of 100. For GOOD, rolls 0 to 29 give 1, 30 to 79 give 2,
     * and 80 to 99 give 3.
     */
    public int rollDropCount(class_5819 random) {
        int roll = random.method_43048(100);
        if (roll < dropWeights[0]) {
            return 1;
        } else if (roll < dropWeights[0] + dropWeights[1]) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * The thresholds are inclusive: scores of 0.9, 0.8 and 0.95 have a minimum of 0.8, which gives
     * PERFECT, while a minimum of 0.79 gives GOOD.
     */
    public static PlantLootTier fromScores(float heatScore, float lightScore, float waterScore) {
        // Calculate minimum score (weakest link determines tier)
        float minScore = Math.min(heatScore, Math.min(lightScore, waterScore));

        if (minScore >= 0.8f) return PERFECT;
        if (minScore >= 0.6f) return GOOD;
        return BAD;
    }
}
