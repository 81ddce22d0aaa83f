/*
 * Creates the mod's crop, bud and machine blocks and registers them in the block registry under
 * the sweet-greens namespace. Each constant is built from its settings and passed through the
 * generic register helper. The helper returns the same instance typed as its own subclass, so the
 * bud classes can read these constants as their crops. Registration runs during class
 * initialization, in declaration order. The no-argument register only logs, but calling it at
 * startup forces that initialization.
 */
package trep.sweetgreens.block;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import trep.sweetgreens.SweetGreens;
import trep.sweetgreens.block.crops.AppleKushBudBlock;
import trep.sweetgreens.block.crops.AppleKushCropBlock;
import trep.sweetgreens.block.crops.BambooHazeBudBlock;
import trep.sweetgreens.block.crops.BambooHazeCropBlock;
import trep.sweetgreens.block.crops.BeetrootHazeBudBlock;
import trep.sweetgreens.block.crops.BeetrootHazeCropBlock;
import trep.sweetgreens.block.crops.CarrotKushBudBlock;
import trep.sweetgreens.block.crops.CarrotKushCropBlock;
import trep.sweetgreens.block.crops.PotatoHazeBudBlock;
import trep.sweetgreens.block.crops.PotatoHazeCropBlock;
import trep.sweetgreens.block.crops.SeagrassHazeBudBlock;
import trep.sweetgreens.block.crops.SeagrassHazeCropBlock;
import trep.sweetgreens.block.crops.WheatHazeBudBlock;
import trep.sweetgreens.block.crops.WheatHazeCropBlock;
import trep.sweetgreens.block.custom.CompressorBlock;
import trep.sweetgreens.block.custom.MutationLabBlock;

public final class ModBlocks {
    /**
     * Private constructor, because the class only holds static constants and helpers.
     */
    private ModBlocks() {}

    /**
     * Crop settings give no collision, instant breaking, random ticking so the crop can grow, and
     * a non-opaque flag so neighbouring faces are not culled.
     */
    public static final AppleKushCropBlock APPLE_KUSH_CROP = register(
            "apple_kush_crop",
            new AppleKushCropBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16004)
                    .method_9634()
                    .method_9618()
                    .method_9626(class_2498.field_17580)
                    .method_9640()
                    .method_22488()
            )
    );
    /**
     * Bud settings match the crop's except that they leave out random ticking; what happens to a
     * bud is driven by the crop below it.
     */
    public static final AppleKushBudBlock APPLE_KUSH_BUD = register(
            "apple_kush_bud",
            new AppleKushBudBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16004)
                    .method_9634()
                    .method_9618()
                    .method_9626(class_2498.field_17580)
                    .method_22488()
            )
    );
    /**
     * The carrot kush bud names this constant as the only block it may stand on.
     */
    public static final CarrotKushCropBlock CARROT_KUSH_CROP = register(
            "carrot_kush_crop",
            new CarrotKushCropBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16004)
                    .method_9634()
                    .method_9618()
                    .method_9626(class_2498.field_17580)
                    .method_9640()
                    .method_22488()
            )
    );
    /**
     * Registered as sweet-greens:carrot_kush_bud, with the same non-ticking bud settings.
     */
    public static final CarrotKushBudBlock CARROT_KUSH_BUD = register(
            "carrot_kush_bud",
            new CarrotKushBudBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16004)
                    .method_9634()
                    .method_9618()
                    .method_9626(class_2498.field_17580)
                    .method_22488()
            )
    );
    /**
     * Wheat haze crop, ticking randomly like the other crops so it can reach full age and grow its
     * bud.
     */
    public static final WheatHazeCropBlock WHEAT_HAZE_CROP = register(
            "wheat_haze_crop",
            new WheatHazeCropBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16004)
                    .method_9634()
                    .method_9618()
                    .method_9626(class_2498.field_17580)
                    .method_9640()
                    .method_22488()
            )
    );
    /**
     * The bud that pairs with WHEAT_HAZE_CROP; it breaks instantly and has no collision box.
     */
    public static final WheatHazeBudBlock WHEAT_HAZE_BUD = register(
            "wheat_haze_bud",
            new WheatHazeBudBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16004)
                    .method_9634()
                    .method_9618()
                    .method_9626(class_2498.field_17580)
                    .method_22488()
            )
    );
    /**
     * Potato haze crop. Its id path matches the constant name in lower case, as it does for every
     * entry here.
     */
    public static final PotatoHazeCropBlock POTATO_HAZE_CROP = register(
            "potato_haze_crop",
            new PotatoHazeCropBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16004)
                    .method_9634()
                    .method_9618()
                    .method_9626(class_2498.field_17580)
                    .method_9640()
                    .method_22488()
            )
    );
    /**
     * The potato haze bud reads POTATO_HAZE_CROP at call time rather than at construction, so
     * declaring the crop first is not required for that lookup.
     */
    public static final PotatoHazeBudBlock POTATO_HAZE_BUD = register(
            "potato_haze_bud",
            new PotatoHazeBudBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16004)
                    .method_9634()
                    .method_9618()
                    .method_9626(class_2498.field_17580)
                    .method_22488()
            )
    );
    /**
     * Beetroot haze crop, with the shared crop settings.
     */
    public static final BeetrootHazeCropBlock BEETROOT_HAZE_CROP = register(
            "beetroot_haze_crop",
            new BeetrootHazeCropBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16004)
                    .method_9634()
                    .method_9618()
                    .method_9626(class_2498.field_17580)
                    .method_9640()
                    .method_22488()
            )
    );
    /**
     * Beetroot haze bud, with no random ticking.
     */
    public static final BeetrootHazeBudBlock BEETROOT_HAZE_BUD = register(
            "beetroot_haze_bud",
            new BeetrootHazeBudBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16004)
                    .method_9634()
                    .method_9618()
                    .method_9626(class_2498.field_17580)
                    .method_22488()
            )
    );
    /**
     * Bamboo haze crop, with the shared crop settings.
     */
    public static final BambooHazeCropBlock BAMBOO_HAZE_CROP = register(
            "bamboo_haze_crop",
            new BambooHazeCropBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16004)
                    .method_9634()
                    .method_9618()
                    .method_9626(class_2498.field_17580)
                    .method_9640()
                    .method_22488()
            )
    );
    /**
     * Bamboo haze bud, checked by its class against BambooHazeCropBlock.AGE.
     */
    public static final BambooHazeBudBlock BAMBOO_HAZE_BUD = register(
            "bamboo_haze_bud",
            new BambooHazeBudBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16004)
                    .method_9634()
                    .method_9618()
                    .method_9626(class_2498.field_17580)
                    .method_22488()
            )
    );
    /**
     * Seagrass haze crop, with the shared crop settings.
     */
    public static final SeagrassHazeCropBlock SEAGRASS_HAZE_CROP = register(
            "seagrass_haze_crop",
            new SeagrassHazeCropBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16004)
                    .method_9634()
                    .method_9618()
                    .method_9626(class_2498.field_17580)
                    .method_9640()
                    .method_22488()
            )
    );
    /**
     * Seagrass haze bud, the last crop and bud pair before the machine blocks.
     */
    public static final SeagrassHazeBudBlock SEAGRASS_HAZE_BUD = register(
            "seagrass_haze_bud",
            new SeagrassHazeBudBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16004)
                    .method_9634()
                    .method_9618()
                    .method_9626(class_2498.field_17580)
                    .method_22488()
            )
    );

    /**
     * Machine block: strength 3.5 sets both hardness and blast resistance, it drops only when
     * mined with the proper tool, and it uses a different map colour and sound group from the
     * plants.
     */
    public static final MutationLabBlock MUTATION_LAB = register(
            "mutation_lab",
            new MutationLabBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16005)
                    .method_9632(3.5f)
                    .method_29292()
                    .method_9626(class_2498.field_11533)
                    .method_22488()
            )
    );

    /**
     * Uses the same settings as the mutation lab.
     */
    public static final CompressorBlock COMPRESSOR = register(
            "compressor",
            new CompressorBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16005)
                    .method_9632(3.5f)
                    .method_29292()
                    .method_9626(class_2498.field_11533)
                    .method_22488()
            )
    );

    /**
     * Registers the block under the id sweet-greens:path and returns it with its concrete type
     * kept, so each constant can be declared as its own class.
     */
    private static <T extends class_2248> T register(String path, T block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("sweet-greens", path), block);
    }

    /**
     * Logs only. Calling it is what runs the static registrations above if the class has not been
     * initialized yet.
     */
    public static void register() {
        SweetGreens.LOGGER.info("Registering blocks for {}", "sweet-greens");
    }
}
