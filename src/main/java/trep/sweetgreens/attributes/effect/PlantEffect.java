/*
 * Builds the list of status effects a harvested plant grants, from three fixed effect entries and
 * a loot tier. rollEffects adds the primary effect first. It then draws from the given random for
 * the secondary effect and, except on PERFECT, for the negative effect. All effects in one roll
 * share a single duration chosen by the tier.
 */
package trep.sweetgreens.attributes.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

import trep.sweetgreens.loot.PlantLootTier;

public class PlantEffect {
    /**
     * Durations are in game ticks, so the totals per tier are 600 for BAD, 1200 for GOOD and 3000
     * for PERFECT.
     */
    private static final int BASE_DURATION = 600;
    private static final int GOOD_BONUS = 600;
    private static final int PERFECT_BONUS = 2400;

    private final class_6880<class_1291> primary;
    private final class_6880<class_1291> secondary;
    private final class_6880<class_1291> negative;

    public PlantEffect(class_6880<class_1291> primary, class_6880<class_1291> secondary, class_6880<class_1291> negative) {
        this.primary = primary;
        this.secondary = secondary;
        this.negative = negative;
    }

    public List<class_1293> rollEffects(PlantLootTier tier, class_5819 random) {
        List<class_1293> effects = new ArrayList<>();
        int duration = getDuration(tier);

        effects.add(new class_1293(primary, duration));

        // BAD gets a 10% secondary chance and the other tiers 50%. This draw comes before the
        // negative one, so the order of random draws is fixed.
        float secondaryChance = tier == PlantLootTier.BAD ? 0.1f : 0.5f;
        if (random.method_43057() < secondaryChance) {
            effects.add(new class_1293(secondary, duration));
        }

        // The switch has no default, so it covers every tier constant; a null tier would already
        // have thrown in getDuration.
        float negativeChance = switch (tier) {
            case PERFECT -> 0.0f;
            case GOOD -> 0.1f;
            case BAD -> 0.5f;
        };
        // The zero check skips the draw on PERFECT, so that tier consumes only one random value
        // per roll.
        if (negativeChance > 0 && random.method_43057() < negativeChance) {
            effects.add(new class_1293(negative, duration));
        }

        return effects;
    }

    private int getDuration(PlantLootTier tier) {
        return switch (tier) {
            case PERFECT -> BASE_DURATION + PERFECT_BONUS;
            case GOOD -> BASE_DURATION + GOOD_BONUS;
            case BAD -> BASE_DURATION;
        };
    }

    public class_6880<class_1291> getPrimary() {
        return primary;
    }

    public class_6880<class_1291> getSecondary() {
        return secondary;
    }

    public class_6880<class_1291> getNegative() {
        return negative;
    }
}
