/*
 * Registers the block entity types for the mutation lab and the compressor under the sweet-greens
 * namespace, each bound to its constructor and block; this happens when the class is first loaded.
 */
package trep.sweetgreens.block.entity;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import trep.sweetgreens.SweetGreens;
import trep.sweetgreens.block.ModBlocks;

public final class ModBlockEntities {
    public static final class_2591<MutationLabBlockEntity> MUTATION_LAB = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("sweet-greens", "mutation_lab"),
            class_2591.class_2592.method_20528(MutationLabBlockEntity::new, ModBlocks.MUTATION_LAB).method_11034(null));

    public static final class_2591<CompressorBlockEntity> COMPRESSOR = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("sweet-greens", "compressor"),
            class_2591.class_2592.method_20528(CompressorBlockEntity::new, ModBlocks.COMPRESSOR).method_11034(null));

    private ModBlockEntities() {
    }

    /**
     * Only logs, but calling it loads the class and so runs the static registrations above.
     */
    public static void register() {
        SweetGreens.LOGGER.info("Registering block entities for {}", "sweet-greens");
    }
}
