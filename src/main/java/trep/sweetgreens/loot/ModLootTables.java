/*
 * Maps each bud block to its crop block, harvest item and seed item, and turns a bud harvest into
 * dropped item stacks. register must run before handleBudHarvest, because the map starts empty and
 * an unknown bud makes the harvest return false. The crop below the bud is scored for heat, light
 * and water. The weakest score picks a PlantLootTier, which sets the drop count, the rolled
 * effects and the quality lore. The harvest stack carries the effects and lore, and one plain seed
 * is dropped beside it.
 */
package trep.sweetgreens.loot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_4081;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

import trep.sweetgreens.SweetGreens;
import trep.sweetgreens.attributes.ModPlantAttributes;
import trep.sweetgreens.attributes.effect.PlantEffect;
import trep.sweetgreens.attributes.yield.PlantYield;
import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.item.ModItems;

public class ModLootTables {
    /**
     * Mutable and filled only by register; calling register again only overwrites the same keys.
     */
    private static final Map<class_2248, BudDropEntry> BUD_DROP_MAP = new HashMap<>();

    public static void register() {
        SweetGreens.LOGGER.info("Registering loot tables for {}", "sweet-greens");

        BUD_DROP_MAP.put(ModBlocks.APPLE_KUSH_BUD, new BudDropEntry(
            ModBlocks.APPLE_KUSH_CROP,
            ModItems.APPLE_KUSH,
            ModItems.APPLE_KUSH_SEEDS
        ));

        BUD_DROP_MAP.put(ModBlocks.CARROT_KUSH_BUD, new BudDropEntry(
            ModBlocks.CARROT_KUSH_CROP,
            ModItems.CARROT_KUSH,
            ModItems.CARROT_KUSH_SEEDS
        ));

        BUD_DROP_MAP.put(ModBlocks.WHEAT_HAZE_BUD, new BudDropEntry(
            ModBlocks.WHEAT_HAZE_CROP,
            ModItems.WHEAT_HAZE,
            ModItems.WHEAT_HAZE_SEEDS
        ));

        BUD_DROP_MAP.put(ModBlocks.POTATO_HAZE_BUD, new BudDropEntry(
            ModBlocks.POTATO_HAZE_CROP,
            ModItems.POTATO_HAZE,
            ModItems.POTATO_HAZE_SEEDS
        ));

        BUD_DROP_MAP.put(ModBlocks.BEETROOT_HAZE_BUD, new BudDropEntry(
            ModBlocks.BEETROOT_HAZE_CROP,
            ModItems.BEETROOT_HAZE,
            ModItems.BEETROOT_HAZE_SEEDS
        ));

        BUD_DROP_MAP.put(ModBlocks.BAMBOO_HAZE_BUD, new BudDropEntry(
            ModBlocks.BAMBOO_HAZE_CROP,
            ModItems.BAMBOO_HAZE,
            ModItems.BAMBOO_HAZE_SEEDS
        ));

        BUD_DROP_MAP.put(ModBlocks.SEAGRASS_HAZE_BUD, new BudDropEntry(
            ModBlocks.SEAGRASS_HAZE_CROP,
            ModItems.SEAGRASS_HAZE,
            ModItems.SEAGRASS_HAZE_SEEDS
        ));
    }

    /**
     * Returns false with no drops when the block has no entry or its crop has no yield attributes.
     * Returns true once both stacks have spawned. The player argument is not read here.
     */
    public static boolean handleBudHarvest(class_1937 level, class_2338 budPos, class_2248 budBlock, class_1657 player) {
        BudDropEntry entry = BUD_DROP_MAP.get(budBlock);
        if (entry == null) {
            return false;
        }

        // All three scores are taken at the block directly below the bud.
        class_2338 cropPos = budPos.method_10074();

        PlantYield yield = ModPlantAttributes.getYield(entry.cropBlock());
        if (yield == null) {
            return false;
        }

        float heatScore = yield.getHeat().getScore(level, cropPos);
        float lightScore = yield.getLight().getScore(level, cropPos);
        float waterScore = yield.getWater().getScore(level, cropPos);

        PlantLootTier tier = PlantLootTier.fromScores(heatScore, lightScore, waterScore);
        // The tier gives a weighted count from 1 to 3.
        int dropCount = tier.rollDropCount(level.field_9229);

        PlantEffect effect = ModPlantAttributes.getEffect(entry.cropBlock());
        // A crop with no effect definition drops items with no effects.
        List<class_1293> effects = effect != null ? effect.rollEffects(tier, level.field_9229) : List.of();

        spawnItemWithEffects(level, budPos, entry.dropItem(), dropCount, effects, tier);
        spawnItem(level, budPos, entry.seedItem(), 1);

        return true;
    }

    /**
     * The effects component is set only for a non-empty list, but the lore always gets a "Quality:
     * <Name>" line. PlantItemQuality.fromStack parses that line back, which works because both
     * enums use the names BAD, GOOD and PERFECT.
     */
    private static void spawnItemWithEffects(class_1937 level, class_2338 pos, class_1792 item, int count, List<class_1293> effects, PlantLootTier tier) {
        class_1799 stack = new class_1799(item, count);

        if (!effects.isEmpty()) {
            class_1844 potionComponent = new class_1844(
                Optional.empty(), // potion
                Optional.empty(), // color
                effects
            );
            stack.method_57379(class_9334.field_49651, potionComponent);
        }

        // Add tier as lore
        List<class_2561> loreLines = new ArrayList<>();
        class_124 tierColor = switch (tier) {
            case PERFECT -> class_124.field_1060;
            case GOOD -> class_124.field_1054;
            case BAD -> class_124.field_1061;
        };
        String tierName = tier.name().charAt(0) + tier.name().substring(1).toLowerCase();
        loreLines.add(class_2561.method_43470("Quality: ").method_27692(class_124.field_1063)
                .method_10852(class_2561.method_43470(tierName).method_27695(tierColor, class_124.field_1056)));

        // Add effect details to lore
        for (class_1293 effect : effects) {
            String name = effect.method_5579().comp_349().method_5560().getString();
            // Ticks are converted at 20 per second: 2400 ticks is 120 s, shown as "(2:00)".
            int seconds = effect.method_5584() / 20;
            int min = seconds / 60;
            int sec = seconds % 60;
            String duration = String.format("(%d:%02d)", min, sec);

            boolean harmful = effect.method_5579().comp_349().method_18792() == class_4081.field_18272;
            class_124 color = harmful ? class_124.field_1061 : class_124.field_1078;
            loreLines.add(class_2561.method_43470(name + " " + duration).method_27692(color));
        }

        stack.method_57379(class_9334.field_49632, new class_9290(loreLines));

        // The stack spawns at the centre of the bud's block.
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 0.5;
        double z = pos.method_10260() + 0.5;

        class_1542 itemEntity = new class_1542(level, x, y, z, stack);
        itemEntity.method_6988();
        level.method_8649(itemEntity);
    }

    /**
     * Spawns the same way as spawnItemWithEffects, but with a stack that has no added components.
     */
    private static void spawnItem(class_1937 level, class_2338 pos, class_1792 item, int count) {
        class_1799 stack = new class_1799(item, count);

        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 0.5;
        double z = pos.method_10260() + 0.5;

        class_1542 itemEntity = new class_1542(level, x, y, z, stack);
        itemEntity.method_6988();
        level.method_8649(itemEntity);
    }

    private record BudDropEntry(class_2248 cropBlock, class_1792 dropItem, class_1792 seedItem) {}
}
