/*
 * Binds the seagrass haze bud to the seagrass haze crop, its AGE property and the seagrass haze
 * seeds. Age 6 counts as full grown, so the shared logic uses it for placement and takes these
 * seeds when replanting.
 */
package trep.sweetgreens.block.crops;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.item.ModItems;

public class SeagrassHazeBudBlock extends AbstractSweetGreensBudBlock {
    /**
     * Codec built from the settings constructor, returned by the codec getter below.
     */
    public static final MapCodec<SeagrassHazeBudBlock> CODEC = method_54094(SeagrassHazeBudBlock::new);

    public SeagrassHazeBudBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<SeagrassHazeBudBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected class_2248 getCropBlock() {
        return ModBlocks.SEAGRASS_HAZE_CROP;
    }

    @Override
    protected class_2758 getCropAgeProperty() {
        return SeagrassHazeCropBlock.AGE;
    }

    @Override
    protected int getCropMaxAge() {
        // Must match the full value of SeagrassHazeCropBlock.AGE, because placement compares the
        // two exactly.
        return 6;
    }

    @Override
    protected class_1792 getSeedItem() {
        return ModItems.SEAGRASS_HAZE_SEEDS;
    }
}
