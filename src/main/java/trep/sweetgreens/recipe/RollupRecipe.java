/*
 * Defines a special crafting recipe that turns one class_1802.field_8407 item, two ROLLING_PAPER
 * items and one to three dried or compressed buds into a ROLLUP. matches counts the stacks and
 * rejects anything else, then requires the three papers to lie side by side in one row. assemble
 * merges the status effects stored on the buds into the result and writes them out as coloured
 * lore lines. The overrides at the end delegate to these two methods, and method_8110 returns a
 * plain ROLLUP with no effects.
 */
package trep.sweetgreens.recipe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9290;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

import trep.sweetgreens.item.CompressedItem;
import trep.sweetgreens.item.DriedItem;
import trep.sweetgreens.item.ModItems;

public class RollupRecipe extends class_1852 {

    public RollupRecipe(class_7710 category) {
        super(category);
    }

    /**
     * Both DriedItem and CompressedItem count as buds, for matching and for effect merging alike.
     */
    private boolean isDriedBud(class_1799 stack) {
        return stack.method_7909() instanceof DriedItem
            || stack.method_7909() instanceof CompressedItem;
    }

    public boolean matches(class_9694 input, class_1937 level) {
        int width = input.method_59991();
        int height = input.method_59992();

        int paperCount = 0;
        int rollingPaperCount = 0;
        int budCount = 0;
        int totalNonEmpty = 0;

        // Every non-empty stack must be one of the three accepted kinds, or the recipe fails at
        // once.
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (stack.method_7960()) continue;
            totalNonEmpty++;

            if (stack.method_31574(class_1802.field_8407)) {
                paperCount++;
            } else if (stack.method_31574(ModItems.ROLLING_PAPER)) {
                rollingPaperCount++;
            } else if (isDriedBud(stack)) {
                budCount++;
            } else {
                return false;
            }
        }

        // E.g. 1 field_8407, 2 ROLLING_PAPER and 4 buds fails on budCount > 3; with 0 buds it
        // fails on budCount < 1.
        if (paperCount != 1 || rollingPaperCount != 2 || budCount < 1 || budCount > 3) {
            return false;
        }

        if (totalNonEmpty != paperCount + rollingPaperCount + budCount) {
            return false;
        }

        // One horizontal row must hold [paper, rolling paper, rolling paper]
        boolean foundRow = false;
        // The slot index is col + row * width; in a 3x3 grid, row 1 col 0 checks slots 3, 4 and 5.
        // Because col stops at width - 3, a grid narrower than 3 checks no columns and never
        // matches. The order is fixed left to right, so rolling papers to the left of the
        // field_8407 item do not count.
        for (int row = 0; row < height; row++) {
            for (int col = 0; col <= width - 3; col++) {
                class_1799 left = input.method_59984(col + row * width);
                class_1799 middle = input.method_59984(col + 1 + row * width);
                class_1799 right = input.method_59984(col + 2 + row * width);

                if (left.method_31574(class_1802.field_8407) && middle.method_31574(ModItems.ROLLING_PAPER) && right.method_31574(ModItems.ROLLING_PAPER)) {
                    foundRow = true;
                    break;
                }
            }
            if (foundRow) break;
        }

        return foundRow;
    }

    public class_1799 assemble(class_9694 input, class_7225.class_7874 registries) {
        class_1799 result = new class_1799(ModItems.ROLLUP);

        // Durations add up across buds, the highest amplifier wins
        Map<class_6880<class_1291>, Integer> effectDurations = new HashMap<>();
        Map<class_6880<class_1291>, Integer> effectAmplifiers = new HashMap<>();

        // Only bud stacks are read. Papers and empty slots are skipped, and so are buds without a
        // field_49651 component.
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (stack.method_7960() || !isDriedBud(stack)) continue;

            class_1844 contents = stack.method_57824(class_9334.field_49651);
            if (contents == null) continue;

            for (class_1293 effect : contents.comp_2380()) {
                class_6880<class_1291> effectType = effect.method_5579();
                // E.g. two buds each carrying the same effect at 600 ticks, with amplifiers 0 and
                // 1, give 1200 ticks at amplifier 1.
                effectDurations.merge(effectType, effect.method_5584(), Integer::sum);
                effectAmplifiers.merge(effectType, effect.method_5578(), Math::max);
            }
        }

        List<class_1293> combinedEffects = new ArrayList<>();
        // This iterates a HashMap, so the order of the combined effects, and of the lore lines
        // built from them, is not fixed. Every key in effectDurations was also merged into
        // effectAmplifiers, so the default of 0 is never used.
        for (Map.Entry<class_6880<class_1291>, Integer> entry : effectDurations.entrySet()) {
            class_6880<class_1291> effectType = entry.getKey();
            int duration = entry.getValue();
            int amplifier = effectAmplifiers.getOrDefault(effectType, 0);
            combinedEffects.add(new class_1293(effectType, duration, amplifier));
        }

        // When no effects are found, the result carries neither the field_49651 component nor
        // lore.
        if (!combinedEffects.isEmpty()) {
            result.method_57379(class_9334.field_49651,
                new class_1844(Optional.empty(), Optional.empty(), combinedEffects));
        }

        List<class_2561> loreLines = new ArrayList<>();
        for (class_1293 effect : combinedEffects) {
            String name = effect.method_5579().comp_349().method_5560().getString();
            // Ticks are divided by 20 for seconds, then split into minutes and two-digit seconds.
            // E.g. 1200 gives 60 s, shown as (1:00), and 1230 gives 61 s, shown as (1:01).
            int seconds = effect.method_5584() / 20;
            int min = seconds / 60;
            int sec = seconds % 60;
            String duration = String.format("(%d:%02d)", min, sec);
            // Effects whose category equals class_4081.field_18272 get class_124.field_1061; all
            // others get class_124.field_1078.
            boolean harmful = effect.method_5579().comp_349().method_18792() == class_4081.field_18272;
            class_124 color = harmful ? class_124.field_1061 : class_124.field_1078;
            loreLines.add(class_2561.method_43470(name + " " + duration).method_27692(color));
        }

        if (!loreLines.isEmpty()) {
            result.method_57379(class_9334.field_49632, new class_9290(loreLines));
        }

        return result;
    }

    @Override
    public boolean method_8113(int i, int j) {
        return i * j >= 4;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registries) {
        return new class_1799(ModItems.ROLLUP);
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipes.ROLLUP_SERIALIZER;
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 registries) {
        return assemble(input, registries);
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 level) {
        return matches(input, level);
    }
}
