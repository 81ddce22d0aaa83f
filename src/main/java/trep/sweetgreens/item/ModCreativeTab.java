/*
 * Builds and registers one creative tab under the id sweet-greens:sweet_greens, with Sweet Greens
 * text from class_2561.method_43470, a ROLLING_PAPER icon supplier and a fixed list of the mod's
 * items. Registration happens in the static field initializer, so the tab exists as soon as this
 * class is initialized. register() only logs, but calling it is what forces that initialization.
 * The icon and the entries are lambdas, so ModItems is read only when they are invoked, not when
 * this field is built.
 */
package trep.sweetgreens.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import trep.sweetgreens.SweetGreens;

public class ModCreativeTab {

    /**
     * method_47324 ends the builder chain, and its result is what method_10230 registers and this
     * field keeps.
     */
    public static final class_1761 SWEET_GREENS_TAB = class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("sweet-greens", "sweet_greens"),
            FabricItemGroup.builder().method_47321(class_2561.method_43470("Sweet Greens"))
                    .method_47320(() -> new class_1799(ModItems.ROLLING_PAPER))
                    .method_47317((displayContext, entries) -> {
                        // Items are added in call order. Each strain follows the pattern seeds,
                        // bud, trimmed, dried, and the seven strains run in the same order as in
                        // ModItems and DRIED_VARIANTS.
                        entries.method_45421(ModItems.APPLE_KUSH_SEEDS);
                        entries.method_45421(ModItems.APPLE_KUSH);
                        entries.method_45421(ModItems.APPLE_KUSH_TRIMMED);
                        entries.method_45421(ModItems.APPLE_KUSH_DRIED);

                        entries.method_45421(ModItems.CARROT_KUSH_SEEDS);
                        entries.method_45421(ModItems.CARROT_KUSH);
                        entries.method_45421(ModItems.CARROT_KUSH_TRIMMED);
                        entries.method_45421(ModItems.CARROT_KUSH_DRIED);

                        entries.method_45421(ModItems.WHEAT_HAZE_SEEDS);
                        entries.method_45421(ModItems.WHEAT_HAZE);
                        entries.method_45421(ModItems.WHEAT_HAZE_TRIMMED);
                        entries.method_45421(ModItems.WHEAT_HAZE_DRIED);

                        entries.method_45421(ModItems.POTATO_HAZE_SEEDS);
                        entries.method_45421(ModItems.POTATO_HAZE);
                        entries.method_45421(ModItems.POTATO_HAZE_TRIMMED);
                        entries.method_45421(ModItems.POTATO_HAZE_DRIED);

                        entries.method_45421(ModItems.BEETROOT_HAZE_SEEDS);
                        entries.method_45421(ModItems.BEETROOT_HAZE);
                        entries.method_45421(ModItems.BEETROOT_HAZE_TRIMMED);
                        entries.method_45421(ModItems.BEETROOT_HAZE_DRIED);

                        entries.method_45421(ModItems.BAMBOO_HAZE_SEEDS);
                        entries.method_45421(ModItems.BAMBOO_HAZE);
                        entries.method_45421(ModItems.BAMBOO_HAZE_TRIMMED);
                        entries.method_45421(ModItems.BAMBOO_HAZE_DRIED);

                        entries.method_45421(ModItems.SEAGRASS_HAZE_SEEDS);
                        entries.method_45421(ModItems.SEAGRASS_HAZE);
                        entries.method_45421(ModItems.SEAGRASS_HAZE_TRIMMED);
                        entries.method_45421(ModItems.SEAGRASS_HAZE_DRIED);

                        // After the strains come the compressed mix, rolling paper, rollup,
                        // journal and the two block items; a new item shows up in this tab only if
                        // a line is added here.
                        entries.method_45421(ModItems.COMPRESSED_MIX);
                        entries.method_45421(ModItems.ROLLING_PAPER);
                        entries.method_45421(ModItems.ROLLUP);
                        entries.method_45421(ModItems.CANNAJOURNAL);
                        entries.method_45421(ModItems.MUTATION_LAB);
                        entries.method_45421(ModItems.COMPRESSOR);
                    })
                    .method_47324());

    /**
     * Only logs. The call matters because it initializes this class, which runs the initializer of
     * SWEET_GREENS_TAB.
     */
    public static void register() {
        SweetGreens.LOGGER.info("Registering creative tab for {}", "sweet-greens");
    }

}
