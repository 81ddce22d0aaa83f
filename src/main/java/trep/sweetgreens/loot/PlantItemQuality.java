/*
 * A quality grade read back from a stack's lore, with small adjustments it applies to prices and
 * reputation.
 */
package trep.sweetgreens.loot;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

public enum PlantItemQuality {
    /**
     * Declaration order matters: lowerQuality compares ordinals, so BAD must stay first and
     * PERFECT last.
     */
    BAD(-1),
    GOOD(0),
    PERFECT(1);

    private final int boost;

    PlantItemQuality(int boost) {
        this.boost = boost;
    }

    public int boost() {
        return this.boost;
    }

    /**
     * BAD takes one off but never goes below 1, so base 1 stays 1 and base 5 becomes 4. PERFECT
     * adds one.
     */
    public int applyPrice(int basePrice) {
        return switch (this) {
            case BAD -> Math.max(1, basePrice - 1);
            case GOOD -> basePrice;
            case PERFECT -> basePrice + 1;
        };
    }

    /**
     * Unlike price, reputation has no floor: base 0 under BAD gives -1.
     */
    public int applyReputation(int baseReputation) {
        return switch (this) {
            case BAD -> baseReputation - 1;
            case GOOD -> baseReputation;
            case PERFECT -> baseReputation + 1;
        };
    }

    /**
     * Returns GOOD when there is no lore or no line whose text after "Quality: " matches an enum
     * name, ignoring case. The first matching line wins.
     */
    public static PlantItemQuality fromStack(class_1799 stack) {
        class_9290 lore = stack.method_57824(class_9334.field_49632);
        if (lore == null) {
            return GOOD;
        }

        for (class_2561 line : lore.comp_2400()) {
            String text = line.getString();
            if (!text.startsWith("Quality: ")) {
                continue;
            }

            String tierName = text.substring("Quality: ".length()).trim();
            for (PlantItemQuality quality : values()) {
                if (quality.name().equalsIgnoreCase(tierName)) {
                    return quality;
                }
            }
        }

        return GOOD;
    }
}
