/*
 * Creates every item of the mod and registers it in class_7923.field_41178 under the sweet-greens
 * namespace, keeping each one as a public constant. Each field initializer calls the private
 * register, so all items are registered in textual order the first time the class is initialized.
 * The public register() only logs and serves to trigger that initialization. Seeds are class_1798
 * instances and the two machines are class_1747 instances, each bound to a block, so reading those
 * fields initializes ModBlocks first. ModDiscoveries and ModCreativeTab refer to these constants
 * directly.
 */
package trep.sweetgreens.item;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1798;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import trep.sweetgreens.SweetGreens;
import trep.sweetgreens.block.ModBlocks;

public final class ModItems {
    /**
     * Each seed item takes its crop block from ModBlocks, so that block must already exist when
     * this line runs; the bud item next to it is a plain class_1792.
     */
    public static final class_1792 APPLE_KUSH_SEEDS = register("apple_kush_seeds",
            new class_1798(ModBlocks.APPLE_KUSH_CROP, new class_1792.class_1793()));
    public static final class_1792 APPLE_KUSH = register("apple_kush", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CARROT_KUSH_SEEDS = register("carrot_kush_seeds",
            new class_1798(ModBlocks.CARROT_KUSH_CROP, new class_1792.class_1793()));
    public static final class_1792 CARROT_KUSH = register("carrot_kush", new class_1792(new class_1792.class_1793()));
    public static final class_1792 WHEAT_HAZE_SEEDS = register("wheat_haze_seeds",
            new class_1798(ModBlocks.WHEAT_HAZE_CROP, new class_1792.class_1793()));
    public static final class_1792 WHEAT_HAZE = register("wheat_haze", new class_1792(new class_1792.class_1793()));
    public static final class_1792 POTATO_HAZE_SEEDS = register("potato_haze_seeds",
            new class_1798(ModBlocks.POTATO_HAZE_CROP, new class_1792.class_1793()));
    public static final class_1792 POTATO_HAZE = register("potato_haze", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BEETROOT_HAZE_SEEDS = register("beetroot_haze_seeds",
            new class_1798(ModBlocks.BEETROOT_HAZE_CROP, new class_1792.class_1793()));
    public static final class_1792 BEETROOT_HAZE = register("beetroot_haze", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BAMBOO_HAZE_SEEDS = register("bamboo_haze_seeds",
            new class_1798(ModBlocks.BAMBOO_HAZE_CROP, new class_1792.class_1793()));
    public static final class_1792 BAMBOO_HAZE = register("bamboo_haze", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SEAGRASS_HAZE_SEEDS = register("seagrass_haze_seeds",
            new class_1798(ModBlocks.SEAGRASS_HAZE_CROP, new class_1792.class_1793()));
    public static final class_1792 SEAGRASS_HAZE = register("seagrass_haze", new class_1792(new class_1792.class_1793()));

    /**
     * Each strain has a trimmed form using TrimmedItem and a dried form using DriedItem.
     * ModDiscoveries pairs the dried constants into compressed entries and maps them back to
     * crops.
     */
    public static final class_1792 APPLE_KUSH_TRIMMED = register("apple_kush_trimmed", new TrimmedItem(new class_1792.class_1793()));
    public static final class_1792 APPLE_KUSH_DRIED = register("apple_kush_dried", new DriedItem(new class_1792.class_1793()));
    public static final class_1792 CARROT_KUSH_TRIMMED = register("carrot_kush_trimmed", new TrimmedItem(new class_1792.class_1793()));
    public static final class_1792 CARROT_KUSH_DRIED = register("carrot_kush_dried", new DriedItem(new class_1792.class_1793()));
    public static final class_1792 WHEAT_HAZE_TRIMMED = register("wheat_haze_trimmed", new TrimmedItem(new class_1792.class_1793()));
    public static final class_1792 WHEAT_HAZE_DRIED = register("wheat_haze_dried", new DriedItem(new class_1792.class_1793()));
    public static final class_1792 POTATO_HAZE_TRIMMED = register("potato_haze_trimmed", new TrimmedItem(new class_1792.class_1793()));
    public static final class_1792 POTATO_HAZE_DRIED = register("potato_haze_dried", new DriedItem(new class_1792.class_1793()));
    public static final class_1792 BEETROOT_HAZE_TRIMMED = register("beetroot_haze_trimmed", new TrimmedItem(new class_1792.class_1793()));
    public static final class_1792 BEETROOT_HAZE_DRIED = register("beetroot_haze_dried", new DriedItem(new class_1792.class_1793()));
    public static final class_1792 BAMBOO_HAZE_TRIMMED = register("bamboo_haze_trimmed", new TrimmedItem(new class_1792.class_1793()));
    public static final class_1792 BAMBOO_HAZE_DRIED = register("bamboo_haze_dried", new DriedItem(new class_1792.class_1793()));
    public static final class_1792 SEAGRASS_HAZE_TRIMMED = register("seagrass_haze_trimmed", new TrimmedItem(new class_1792.class_1793()));
    public static final class_1792 SEAGRASS_HAZE_DRIED = register("seagrass_haze_dried", new DriedItem(new class_1792.class_1793()));

    /**
     * A single item covers every compressed mix; getDiscoveryId tells mixes apart through
     * PlantItemDataHelper, not by item.
     */
    public static final class_1792 COMPRESSED_MIX = register("compressed_mix", new CompressedItem(new class_1792.class_1793()));
    public static final class_1792 ROLLING_PAPER = register("rolling_paper", new class_1792(new class_1792.class_1793()));
    /**
     * ROLLUP and CANNAJOURNAL are the only items here whose settings differ from a default
     * class_1792.class_1793.
     */
    public static final class_1792 ROLLUP = register("rollup", new RollupItem(
            new class_1792.class_1793().method_7889(1).method_7895(2)));
    public static final class_1792 CANNAJOURNAL = register("cannajournal", new CannaJournalItem(
            new class_1792.class_1793().method_7889(1)));
    /**
     * The two block items; ModCreativeTab lists them last.
     */
    public static final class_1792 MUTATION_LAB = register("mutation_lab",
            new class_1747(ModBlocks.MUTATION_LAB, new class_1792.class_1793()));
    public static final class_1792 COMPRESSOR = register("compressor",
            new class_1747(ModBlocks.COMPRESSOR, new class_1792.class_1793()));

    private ModItems() {
    }

    /**
     * Registers the item under sweet-greens:<path> and returns the same item, so path apple_kush
     * gives sweet-greens:apple_kush. Bud discovery ids reuse these paths after bud/.
     */
    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("sweet-greens", path), item);
    }

    /**
     * A parameterless overload of the private register that only logs. Calling it makes the JVM
     * initialize this class, so every field above gets registered.
     */
    public static void register() {
        SweetGreens.LOGGER.info("Registering items for {}", "sweet-greens");
    }

}
