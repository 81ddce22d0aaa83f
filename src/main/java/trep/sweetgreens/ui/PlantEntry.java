/*
 * Bundles one plant's blocks, trade and recipe items, yield and effect attributes, and the
 * reputation title that unlocks it, and builds the block states for its fully grown crop and its
 * bud.
 */
package trep.sweetgreens.ui;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2758;

import trep.sweetgreens.attributes.effect.PlantEffect;
import trep.sweetgreens.attributes.yield.PlantYield;
import trep.sweetgreens.reputation.PlayerReputation;

public record PlantEntry(
        class_2561 name,
        class_2248 cropBlock,
        class_2758 ageProperty,
        int maxAge,
        class_2248 budBlock,
        class_1792 tradeItem,
        class_1792 recipeFirstItem,
        class_1792 recipeSecondItem,
        class_1792 recipeResultItem,
        PlantYield yield,
        PlantEffect effect,
        String requiredTitle
) {
    /**
     * True once the given reputation has reached requiredTitle, as
     * PlayerReputation.hasReachedTitle judges it.
     */
    public boolean isUnlocked(int reputation) {
        return PlayerReputation.hasReachedTitle(reputation, this.requiredTitle);
    }

    /**
     * Takes the crop block's default state and sets ageProperty to maxAge.
     */
    public class_2680 getFullyGrownCropState() {
        return this.cropBlock.method_9564().method_11657(this.ageProperty, this.maxAge);
    }

    /**
     * The bud has no age, so its default state is used.
     */
    public class_2680 getBudState() {
        return this.budBlock.method_9564();
    }
}
