/*
 * Builds and inspects stacks of dried plant items and of the compressed mix made from two of them.
 * A fixed table maps each compressible dried item to a name prefix, a strain type and a model-data
 * number. createCompressedMix looks both inputs up in that table, then sets the mix's name, model
 * data, discovery id in custom data, merged effects and lore. The discovery id does not depend on
 * input order, and getCompressedDiscoveryId reads it back. The lore's quality comes from
 * PlantItemQuality.fromStack, which parses the "Quality: " line that both this class and the
 * harvest drops write.
 */
package trep.sweetgreens.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_9279;
import net.minecraft.class_9280;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

import trep.sweetgreens.loot.PlantItemQuality;

public final class PlantItemDataHelper {
    public static final String DISCOVERY_ID_KEY = "DiscoveryId";

    /**
     * Map.of is immutable and rejects duplicate keys when the class loads, so listing an item
     * twice fails at startup. The lookup key is the item taken from a stack, so only these seven
     * dried items count as compressible.
     */
    private static final Map<class_1792, CompressedVariant> COMPRESSED_VARIANTS = Map.of(
            ModItems.APPLE_KUSH_DRIED, new CompressedVariant("Apple", "Kush", 1),
            ModItems.CARROT_KUSH_DRIED, new CompressedVariant("Carrot", "Kush", 2),
            ModItems.WHEAT_HAZE_DRIED, new CompressedVariant("Wheat", "Haze", 3),
            ModItems.POTATO_HAZE_DRIED, new CompressedVariant("Potato", "Haze", 4),
            ModItems.BEETROOT_HAZE_DRIED, new CompressedVariant("Beetroot", "Haze", 5),
            ModItems.BAMBOO_HAZE_DRIED, new CompressedVariant("Bamboo", "Haze", 6),
            ModItems.SEAGRASS_HAZE_DRIED, new CompressedVariant("Seagrass", "Haze", 7)
    );

    private PlantItemDataHelper() {
    }

    /**
     * Copies the effects and lore components from source onto target only where source has them,
     * so target keeps its own values otherwise. It returns the same target instance so the call
     * can be chained.
     */
    public static class_1799 copyPotionAndLore(class_1799 source, class_1799 target) {
        class_1844 potion = source.method_57824(class_9334.field_49651);
        if (potion != null) {
            target.method_57379(class_9334.field_49651, potion);
        }

        class_9290 lore = source.method_57824(class_9334.field_49632);
        if (lore != null) {
            target.method_57379(class_9334.field_49632, lore);
        }

        return target;
    }

    public static boolean isCompressibleDried(class_1799 stack) {
        return COMPRESSED_VARIANTS.containsKey(stack.method_7909());
    }

    /**
     * Returns the empty stack when either input is missing from the variant table. The name is the
     * first prefix, the second prefix, then the shared type or "Hybrid": Apple with Carrot gives
     * "Apple Carrot Kush", and Apple with Wheat gives "Apple Wheat Hybrid".
     */
    public static class_1799 createCompressedMix(class_1799 first, class_1799 second) {
        CompressedVariant firstVariant = getCompressedVariant(first);
        CompressedVariant secondVariant = getCompressedVariant(second);
        if (firstVariant == null || secondVariant == null) {
            return class_1799.field_8037;
        }

        class_1799 result = new class_1799(ModItems.COMPRESSED_MIX);
        String type = firstVariant.type().equals(secondVariant.type()) ? firstVariant.type() : "Hybrid";
        result.method_57379(class_9334.field_50239, class_2561.method_43470(firstVariant.prefix() + " " + secondVariant.prefix() + " " + type));
        // Model data comes only from the first input, so swapping the inputs changes the model:
        // Apple first gives 1, Wheat first gives 3.
        result.method_57379(class_9334.field_49637, new class_9280(firstVariant.modelData()));

        class_2487 customData = new class_2487();
        customData.method_10582(DISCOVERY_ID_KEY, createCompressedDiscoveryId(first, second));
        result.method_57379(class_9334.field_49628, class_9279.method_57456(customData));

        List<class_1293> combinedEffects = combineEffects(first, second);
        // The effects component is set only when at least one effect survives merging; the lore is
        // written in every case.
        if (!combinedEffects.isEmpty()) {
            result.method_57379(class_9334.field_49651, new class_1844(Optional.empty(), Optional.empty(), combinedEffects));
        }

        // The mix takes the worse of the two qualities, and an input without a quality line counts
        // as GOOD.
        PlantItemQuality quality = lowerQuality(PlantItemQuality.fromStack(first), PlantItemQuality.fromStack(second));
        result.method_57379(class_9334.field_49632, new class_9290(createCompressedLore(quality, combinedEffects)));
        return result;
    }

    /**
     * Makes one new stack per table key, in whatever order Map.of iterates, which is not fixed.
     */
    public static List<class_1799> getCompressibleDriedVariants() {
        return COMPRESSED_VARIANTS.keySet().stream()
                .map(class_1799::new)
                .toList();
    }

    /**
     * Lower-cases both prefixes and puts them in alphabetical order, so (Wheat, Apple) and (Apple,
     * Wheat) both give "compressed/apple_wheat". Two of the same item give
     * "compressed/apple_apple". The result is "" if either item is not compressible.
     */
    public static String createCompressedDiscoveryId(class_1799 first, class_1799 second) {
        CompressedVariant firstVariant = getCompressedVariant(first);
        CompressedVariant secondVariant = getCompressedVariant(second);
        if (firstVariant == null || secondVariant == null) {
            return "";
        }

        String a = firstVariant.prefix().toLowerCase();
        String b = secondVariant.prefix().toLowerCase();
        return a.compareTo(b) <= 0
                ? "compressed/" + a + "_" + b
                : "compressed/" + b + "_" + a;
    }

    /**
     * Returns "" when the stack has no custom data or the data lacks the key, so callers treat ""
     * as meaning no id.
     */
    public static String getCompressedDiscoveryId(class_1799 stack) {
        class_9279 customData = stack.method_57824(class_9334.field_49628);
        if (customData == null || !customData.method_57450(DISCOVERY_ID_KEY)) {
            return "";
        }

        return customData.method_57461().method_10558(DISCOVERY_ID_KEY);
    }

    private static CompressedVariant getCompressedVariant(class_1799 stack) {
        return COMPRESSED_VARIANTS.get(stack.method_7909());
    }

    /**
     * The LinkedHashMap is keyed by effect type, so each type appears once and the first stack's
     * effects keep their order at the front of the list.
     */
    private static List<class_1293> combineEffects(class_1799 first, class_1799 second) {
        Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
        mergeEffects(effects, first, false);
        mergeEffects(effects, second, true);
        return new ArrayList<>(effects.values());
    }

    /**
     * A type not yet in the map is added as a copy. For a type already present, the shorter
     * duration is kept. On the first pass, which only meets repeats inside the first stack, the
     * higher amplifier wins. On the second pass, a type shared by both stacks always gets
     * amplifier 1. For example, Speed amplifier 0 for 600 ticks merged with Speed amplifier 0 for
     * 400 ticks gives Speed amplifier 1 for 400 ticks.
     */
    private static void mergeEffects(Map<class_6880<class_1291>, class_1293> effects, class_1799 stack, boolean secondPass) {
        class_1844 contents = stack.method_57824(class_9334.field_49651);
        if (contents == null) {
            return;
        }

        for (class_1293 effect : contents.method_57397()) {
            class_1293 existing = effects.get(effect.method_5579());
            if (existing == null) {
                effects.put(effect.method_5579(), new class_1293(effect));
                continue;
            }

            int duration = Math.min(existing.method_5584(), effect.method_5584());
            int amplifier = secondPass ? 1 : Math.max(existing.method_5578(), effect.method_5578());
            effects.put(effect.method_5579(), new class_1293(effect.method_5579(), duration, amplifier));
        }
    }

    /**
     * Declaration order is BAD, GOOD, PERFECT, so the smaller ordinal is the worse quality. On a
     * tie it returns second, which is the same value.
     */
    private static PlantItemQuality lowerQuality(PlantItemQuality first, PlantItemQuality second) {
        return first.ordinal() < second.ordinal() ? first : second;
    }

    /**
     * Produces a "Compressed" header, a "Quality: <Name>" line, then one line per effect. The
     * quality line must keep that prefix and the enum spelling, because fromStack reads it back.
     */
    private static List<class_2561> createCompressedLore(PlantItemQuality quality, List<class_1293> effects) {
        List<class_2561> loreLines = new ArrayList<>();
        loreLines.add(class_2561.method_43470("Compressed").method_27695(class_124.field_1063, class_124.field_1056));

        class_124 qualityColor = switch (quality) {
            case PERFECT -> class_124.field_1060;
            case GOOD -> class_124.field_1054;
            case BAD -> class_124.field_1061;
        };
        // Turns an enum name such as PERFECT into "Perfect".
        String qualityName = quality.name().charAt(0) + quality.name().substring(1).toLowerCase();
        loreLines.add(class_2561.method_43470("Quality: ").method_27692(class_124.field_1063)
                .method_10852(class_2561.method_43470(qualityName).method_27695(qualityColor, class_124.field_1056)));

        for (class_1293 effect : effects) {
            String name = effect.method_5579().comp_349().method_5560().getString();
            // Durations are in ticks at 20 per second: 1900 ticks is 95 s, shown as "(1:35)".
            // Leftover ticks under a full second are dropped.
            int seconds = effect.method_5584() / 20;
            int min = seconds / 60;
            int sec = seconds % 60;
            String duration = String.format("(%d:%02d)", min, sec);
            // Effects in the harmful category get one colour and all others another.
            boolean harmful = effect.method_5579().comp_349().method_18792() == class_4081.field_18272;
            class_124 color = harmful ? class_124.field_1061 : class_124.field_1078;
            loreLines.add(class_2561.method_43470(name + " " + duration).method_27692(color));
        }

        return loreLines;
    }

    private record CompressedVariant(String prefix, String type, int modelData) {
    }
}
