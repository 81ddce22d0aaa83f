/*
 * Builds and serves the discovery catalogue for each DiscoveryTab. register() fills ENTRIES with a
 * fixed list of bud entries and a list of compressed-mix entries, and getEntries reads them back.
 * Bud entries take their effects from ModPlantAttributes through each crop block. Compressed
 * entries pair every dried variant with itself and with each later variant, use
 * PlantItemDataHelper for the mix stack and its id, and merge both parents' effects.
 * getDiscoveryId maps a held stack to the same id strings, so both sides must stay aligned for a
 * stack to find its entry. register() must run before getEntries, or every tab reads as empty.
 */
package trep.sweetgreens.discovery;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1291;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_6880;
import net.minecraft.class_9334;

import trep.sweetgreens.SweetGreens;
import trep.sweetgreens.attributes.ModPlantAttributes;
import trep.sweetgreens.attributes.effect.PlantEffect;
import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.item.ModItems;
import trep.sweetgreens.item.PlantItemDataHelper;

public final class ModDiscoveries {

    /**
     * Filled only by register(); keyed by DiscoveryTab, and each list it holds is immutable once
     * built.
     */
    private static final Map<DiscoveryTab, List<DiscoveryEntry>> ENTRIES = new EnumMap<>(DiscoveryTab.class);

    /**
     * The order here fixes the order of compressed entries, because pairs are walked by index, so
     * apple kush mixes come first. Each stack is built from ModItems when this class initializes.
     */
    private static final List<class_1799> DRIED_VARIANTS = List.of(
            new class_1799(ModItems.APPLE_KUSH_DRIED),
            new class_1799(ModItems.CARROT_KUSH_DRIED),
            new class_1799(ModItems.WHEAT_HAZE_DRIED),
            new class_1799(ModItems.POTATO_HAZE_DRIED),
            new class_1799(ModItems.BEETROOT_HAZE_DRIED),
            new class_1799(ModItems.BAMBOO_HAZE_DRIED),
            new class_1799(ModItems.SEAGRASS_HAZE_DRIED)
    );

    private ModDiscoveries() {
    }

    public static void register() {
        // Clearing first makes a repeat call rebuild both tabs instead of keeping old lists.
        ENTRIES.clear();
        ENTRIES.put(DiscoveryTab.BUD, buildBudEntries());
        ENTRIES.put(DiscoveryTab.COMPRESSED, buildCompressedEntries());
        SweetGreens.LOGGER.info("Registered discoveries for {}", "sweet-greens");
    }

    public static List<DiscoveryEntry> getEntries(DiscoveryTab tab) {
        // A tab with no list, which means every tab before register() runs, yields an empty
        // immutable list rather than null.
        return ENTRIES.getOrDefault(tab, List.of());
    }

    public static class_1799 getTabIcon(DiscoveryTab tab) {
        // A switch expression over the enum with no default, so adding a DiscoveryTab constant
        // fails to compile until it gets an icon here.
        return switch (tab) {
            case BUD -> new class_1799(ModItems.APPLE_KUSH);
            // The compressed icon is apple kush dried mixed with itself, which is the same pairing
            // as the first compressed entry.
            case COMPRESSED -> PlantItemDataHelper.createCompressedMix(
                    new class_1799(ModItems.APPLE_KUSH_DRIED),
                    new class_1799(ModItems.APPLE_KUSH_DRIED)
            );
        };
    }

    /**
     * Tests the stack against each bud item in turn and returns the first match's id. These
     * strings must equal the ones given to budEntry in buildBudEntries. Compressed mixes defer to
     * PlantItemDataHelper, and any other stack, including dried and trimmed items, gets an empty
     * string.
     */
    public static String getDiscoveryId(class_1799 stack) {
        if (stack.method_31574(ModItems.APPLE_KUSH)) {
            return "bud/apple_kush";
        }
        if (stack.method_31574(ModItems.CARROT_KUSH)) {
            return "bud/carrot_kush";
        }
        if (stack.method_31574(ModItems.WHEAT_HAZE)) {
            return "bud/wheat_haze";
        }
        if (stack.method_31574(ModItems.POTATO_HAZE)) {
            return "bud/potato_haze";
        }
        if (stack.method_31574(ModItems.BEETROOT_HAZE)) {
            return "bud/beetroot_haze";
        }
        if (stack.method_31574(ModItems.BAMBOO_HAZE)) {
            return "bud/bamboo_haze";
        }
        if (stack.method_31574(ModItems.SEAGRASS_HAZE)) {
            return "bud/seagrass_haze";
        }
        if (stack.method_31574(ModItems.COMPRESSED_MIX)) {
            return PlantItemDataHelper.getCompressedDiscoveryId(stack);
        }
        return "";
    }

    private static List<DiscoveryEntry> buildBudEntries() {
        // A fixed set of seven entries in the same strain order as DRIED_VARIANTS; each effect is
        // looked up through the matching crop block, not through the bud item.
        return List.of(
                budEntry("bud/apple_kush", ModItems.APPLE_KUSH, ModPlantAttributes.getEffect(ModBlocks.APPLE_KUSH_CROP)),
                budEntry("bud/carrot_kush", ModItems.CARROT_KUSH, ModPlantAttributes.getEffect(ModBlocks.CARROT_KUSH_CROP)),
                budEntry("bud/wheat_haze", ModItems.WHEAT_HAZE, ModPlantAttributes.getEffect(ModBlocks.WHEAT_HAZE_CROP)),
                budEntry("bud/potato_haze", ModItems.POTATO_HAZE, ModPlantAttributes.getEffect(ModBlocks.POTATO_HAZE_CROP)),
                budEntry("bud/beetroot_haze", ModItems.BEETROOT_HAZE, ModPlantAttributes.getEffect(ModBlocks.BEETROOT_HAZE_CROP)),
                budEntry("bud/bamboo_haze", ModItems.BAMBOO_HAZE, ModPlantAttributes.getEffect(ModBlocks.BAMBOO_HAZE_CROP)),
                budEntry("bud/seagrass_haze", ModItems.SEAGRASS_HAZE, ModPlantAttributes.getEffect(ModBlocks.SEAGRASS_HAZE_CROP))
        );
    }

    private static List<DiscoveryEntry> buildCompressedEntries() {
        List<DiscoveryEntry> entries = new ArrayList<>();

        for (int firstIndex = 0; firstIndex < DRIED_VARIANTS.size(); firstIndex++) {
            // The inner index starts at the outer one, so each unordered pair is visited once and
            // self-pairs are included. With 7 variants that gives 7+6+5+4+3+2+1 = 28 candidate
            // mixes: (0,0) is apple with apple and (0,1) is apple with carrot, but (1,0) never
            // occurs.
            for (int secondIndex = firstIndex; secondIndex < DRIED_VARIANTS.size(); secondIndex++) {
                class_1799 mix = PlantItemDataHelper.createCompressedMix(
                        DRIED_VARIANTS.get(firstIndex),
                        DRIED_VARIANTS.get(secondIndex)
                );
                // A mix for which method_7960 is true gets no entry, so the final count can fall
                // below 28.
                if (mix.method_7960()) {
                    continue;
                }

                // The icon comes from method_7972 on mix and then gets method_57381 with
                // class_9334.field_49632, while the display name below is still read from mix
                // itself.
                class_1799 icon = mix.method_7972();
                icon.method_57381(class_9334.field_49632);

                // The id is built from the two parent stacks in the same loop order that was used
                // for the mix.
                entries.add(new DiscoveryEntry(
                        PlantItemDataHelper.createCompressedDiscoveryId(
                                DRIED_VARIANTS.get(firstIndex),
                                DRIED_VARIANTS.get(secondIndex)
                        ),
                        icon,
                        mix.method_7964(),
                        combinePositiveEffects(DRIED_VARIANTS.get(firstIndex), DRIED_VARIANTS.get(secondIndex)),
                        combineNegativeEffects(DRIED_VARIANTS.get(firstIndex), DRIED_VARIANTS.get(secondIndex))
                ));
            }
        }

        // Returned as an immutable list, like the List.of used for buds.
        return List.copyOf(entries);
    }

    private static DiscoveryEntry budEntry(String id, class_1792 item, PlantEffect effect) {
        class_1799 stack = new class_1799(item);
        // A crop without an effect still gets an entry, logged as a warning, with both effect
        // lists empty.
        if (effect == null) {
            SweetGreens.LOGGER.warn("Missing plant effect for discovery entry {}", id);
            return new DiscoveryEntry(id, stack, class_2561.method_43471(item.method_7876()), List.of(), List.of());
        }

        // Positive effects are primary then secondary, and the negative list holds a single
        // effect. List.of rejects null, so none of the three getters may return null here.
        return new DiscoveryEntry(
                id,
                stack,
                class_2561.method_43471(item.method_7876()),
                List.of(effect.getPrimary(), effect.getSecondary()),
                List.of(effect.getNegative())
        );
    }

    /**
     * Merges both parents' positives in the order first primary, first secondary, second primary,
     * second secondary, and drops repeats. A self-pair such as apple with apple therefore lists at
     * most two effects.
     */
    private static List<class_6880<class_1291>> combinePositiveEffects(class_1799 first, class_1799 second) {
        LinkedHashSet<class_6880<class_1291>> effects = new LinkedHashSet<>();
        addPositiveEffects(effects, first);
        addPositiveEffects(effects, second);
        // List.copyOf keeps the LinkedHashSet insertion order and throws on a null element.
        return List.copyOf(effects);
    }

    /**
     * The same merge for negatives: one effect per parent, so two different parents give up to two
     * effects and a self-pair gives one.
     */
    private static List<class_6880<class_1291>> combineNegativeEffects(class_1799 first, class_1799 second) {
        LinkedHashSet<class_6880<class_1291>> effects = new LinkedHashSet<>();
        addNegativeEffects(effects, first);
        addNegativeEffects(effects, second);
        return List.copyOf(effects);
    }

    private static void addPositiveEffects(LinkedHashSet<class_6880<class_1291>> effects, class_1799 driedItem) {
        PlantEffect plantEffect = getPlantEffectForDried(driedItem);
        // A stack outside the seven dried variants, or a crop with no effect, contributes nothing
        // instead of failing.
        if (plantEffect == null) {
            return;
        }

        effects.add(plantEffect.getPrimary());
        effects.add(plantEffect.getSecondary());
    }

    private static void addNegativeEffects(LinkedHashSet<class_6880<class_1291>> effects, class_1799 driedItem) {
        PlantEffect plantEffect = getPlantEffectForDried(driedItem);
        if (plantEffect != null) {
            effects.add(plantEffect.getNegative());
        }
    }

    /**
     * Maps a dried variant back to its crop block so its effect can be read. It must cover the
     * same items as DRIED_VARIANTS, and it returns null for any other stack.
     */
    private static PlantEffect getPlantEffectForDried(class_1799 driedItem) {
        if (driedItem.method_31574(ModItems.APPLE_KUSH_DRIED)) {
            return ModPlantAttributes.getEffect(ModBlocks.APPLE_KUSH_CROP);
        }
        if (driedItem.method_31574(ModItems.CARROT_KUSH_DRIED)) {
            return ModPlantAttributes.getEffect(ModBlocks.CARROT_KUSH_CROP);
        }
        if (driedItem.method_31574(ModItems.WHEAT_HAZE_DRIED)) {
            return ModPlantAttributes.getEffect(ModBlocks.WHEAT_HAZE_CROP);
        }
        if (driedItem.method_31574(ModItems.POTATO_HAZE_DRIED)) {
            return ModPlantAttributes.getEffect(ModBlocks.POTATO_HAZE_CROP);
        }
        if (driedItem.method_31574(ModItems.BEETROOT_HAZE_DRIED)) {
            return ModPlantAttributes.getEffect(ModBlocks.BEETROOT_HAZE_CROP);
        }
        if (driedItem.method_31574(ModItems.BAMBOO_HAZE_DRIED)) {
            return ModPlantAttributes.getEffect(ModBlocks.BAMBOO_HAZE_CROP);
        }
        if (driedItem.method_31574(ModItems.SEAGRASS_HAZE_DRIED)) {
            return ModPlantAttributes.getEffect(ModBlocks.SEAGRASS_HAZE_CROP);
        }
        return null;
    }

}
