/*
 * Holds per-crop growing preferences and effects in static maps keyed by crop block. register()
 * fills them once during common startup, and the three getters read them afterwards. Each crop
 * gets a PlantYield that combines the pair 1, 3 with PlantHeat, PlantLight and PlantWater ranges,
 * each given as (min, optimal, max). Each crop also gets a PlantEffect built from three class_1294
 * fields. Lookups are plain HashMap reads, so a block with no entry yields null.
 */
package trep.sweetgreens.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1294;
import net.minecraft.class_2248;

import trep.sweetgreens.SweetGreens;
import trep.sweetgreens.attributes.effect.PlantEffect;
import trep.sweetgreens.attributes.quality.PlantQuality;
import trep.sweetgreens.attributes.yield.PlantYield;
import trep.sweetgreens.block.ModBlocks;

public class ModPlantAttributes {
    /**
     * Keyed only by the seven crop blocks; put replaces existing values, so calling register again
     * overwrites entries instead of duplicating them.
     */
    private static final Map<class_2248, PlantYield> YIELD_MAP = new HashMap<>();
    /**
     * getQuality returns null for any block that has no entry here.
     */
    private static final Map<class_2248, PlantQuality> QUALITY_MAP = new HashMap<>();
    private static final Map<class_2248, PlantEffect> EFFECT_MAP = new HashMap<>();

    public static void register() {
        SweetGreens.LOGGER.info("Registering plant attributes for {}", "sweet-greens");

        registerAppleKush();
        registerCarrotKush();
        registerWheatHaze();
        registerPotatoHaze();
        registerBeetrootHaze();
        registerBambooHaze();
        registerSeagrassHaze();
    }

    private static void registerAppleKush() {
        // Every range in this file spans 0.0 to 1.0, and the heat and water readings are clamped
        // to 0-1, so their out-of-range zero score never applies and only the optimum shapes the
        // score. For example, with a heat optimum of 0.6, a reading of 0.3 scores 0.3 / 0.6 = 0.5,
        // and a reading of 0.8 scores (1.0 - 0.8) / 0.4 = 0.5.
        YIELD_MAP.put(ModBlocks.APPLE_KUSH_CROP, new PlantYield(
                1, 3,
                new PlantHeat(0.0f, 0.6f, 1.0f),
                new PlantLight(0.0f, 1.0f, 1.0f),
                new PlantWater(0.0f, 0.5f, 1.0f)
        ));

        // The same class_1294 fields recur across crops: field_5904 and field_5911 also appear for
        // bamboo haze.
        EFFECT_MAP.put(ModBlocks.APPLE_KUSH_CROP, new PlantEffect(
                class_1294.field_5904,
                class_1294.field_5917,
                class_1294.field_5911
        ));
    }

    private static void registerCarrotKush() {
        // Because the water optimum equals the max, this score rises linearly to 1.0 and never
        // falls off. One qualifying fluid neighbour of the block below at level 8 gives 8 / 8 *
        // 0.5 = 0.5, which scores 0.5 / 1.0 = 0.5; two such neighbours reach 1.0 and score 1.0.
        YIELD_MAP.put(ModBlocks.CARROT_KUSH_CROP, new PlantYield(
                1, 3,
                new PlantHeat(0.0f, 0.3f, 1.0f),   // Cooler (carrot preference)
                new PlantLight(0.0f, 0.5f, 1.0f),  // Less light needed
                new PlantWater(0.0f, 1.0f, 1.0f)   // Loves water
        ));

        EFFECT_MAP.put(ModBlocks.CARROT_KUSH_CROP, new PlantEffect(
                class_1294.field_5925,
                class_1294.field_5905,
                class_1294.field_5903
        ));
    }

    private static void registerWheatHaze() {
        YIELD_MAP.put(ModBlocks.WHEAT_HAZE_CROP, new PlantYield(
                1, 3,
                new PlantHeat(0.0f, 0.5f, 1.0f),
                new PlantLight(0.0f, 0.5f, 1.0f),
                new PlantWater(0.0f, 0.5f, 1.0f)
        ));

        EFFECT_MAP.put(ModBlocks.WHEAT_HAZE_CROP, new PlantEffect(
                class_1294.field_5922,
                class_1294.field_5924,
                class_1294.field_5909
        ));
    }

    private static void registerPotatoHaze() {
        YIELD_MAP.put(ModBlocks.POTATO_HAZE_CROP, new PlantYield(
                1, 3,
                new PlantHeat(0.0f, 0.4f, 1.0f),  // Cool-moderate
                new PlantLight(0.0f, 0.6f, 1.0f),
                new PlantWater(0.0f, 0.7f, 1.0f)
        ));

        EFFECT_MAP.put(ModBlocks.POTATO_HAZE_CROP, new PlantEffect(
                class_1294.field_5907,
                class_1294.field_5914,
                class_1294.field_5909
        ));
    }

    private static void registerBeetrootHaze() {
        YIELD_MAP.put(ModBlocks.BEETROOT_HAZE_CROP, new PlantYield(
                1, 3,
                new PlantHeat(0.0f, 0.2f, 1.0f),  // Wants cold
                new PlantLight(0.0f, 0.6f, 1.0f),
                new PlantWater(0.0f, 0.7f, 1.0f)  // Likes water
        ));

        EFFECT_MAP.put(ModBlocks.BEETROOT_HAZE_CROP, new PlantEffect(
                class_1294.field_5918,
                class_1294.field_5898,
                class_1294.field_5903
        ));
    }

    private static void registerBambooHaze() {
        YIELD_MAP.put(ModBlocks.BAMBOO_HAZE_CROP, new PlantYield(
                1, 3,
                new PlantHeat(0.0f, 0.5f, 1.0f),
                new PlantLight(0.0f, 0.7f, 1.0f),
                new PlantWater(0.0f, 0.8f, 1.0f)
        ));

        EFFECT_MAP.put(ModBlocks.BAMBOO_HAZE_CROP, new PlantEffect(
                class_1294.field_5913,
                class_1294.field_5904,
                class_1294.field_5911
        ));
    }

    private static void registerSeagrassHaze() {
        YIELD_MAP.put(ModBlocks.SEAGRASS_HAZE_CROP, new PlantYield(
                1, 3,
                new PlantHeat(0.0f, 0.3f, 1.0f),
                new PlantLight(0.0f, 0.4f, 1.0f),  // Prefers dimmer light
                new PlantWater(0.0f, 1.0f, 1.0f)   // Water-loving!
        ));

        EFFECT_MAP.put(ModBlocks.SEAGRASS_HAZE_CROP, new PlantEffect(
                class_1294.field_5923,
                class_1294.field_5900,
                class_1294.field_5916
        ));
    }

    /**
     * Returns null for any block registered without a yield, including every bud block, so callers
     * must handle that case.
     */
    public static PlantYield getYield(class_2248 block) {
        return YIELD_MAP.get(block);
    }

    public static PlantQuality getQuality(class_2248 block) {
        return QUALITY_MAP.get(block);
    }

    public static PlantEffect getEffect(class_2248 block) {
        return EFFECT_MAP.get(block);
    }
}
