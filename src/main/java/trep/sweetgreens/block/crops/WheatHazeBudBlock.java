package trep.sweetgreens.block.crops;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.item.ModItems;

// Wheat Haze bud. Supplies the Wheat Haze crop, age property and seeds to the shared bud logic.
public class WheatHazeBudBlock extends AbstractSweetGreensBudBlock {
    // Serializes the Wheat Haze Bud block for block state data.
    public static final MapCodec<WheatHazeBudBlock> CODEC = method_54094(WheatHazeBudBlock::new);

    public WheatHazeBudBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<WheatHazeBudBlock> method_53969() {
        return CODEC;
    }

    // Returns which crop or crop-like block this variant interacts with.
    @Override
    protected class_2248 getCropBlock() {
        // The crop block, age property and maximum age below must all describe this same crop.
        return ModBlocks.WHEAT_HAZE_CROP;
    }

    // Returns the Wheat Haze crop's own age property.
    @Override
    protected class_2758 getCropAgeProperty() {
        return WheatHazeCropBlock.AGE;
    }

    // Returns the maximum age of the Wheat Haze crop.
    @Override
    protected int getCropMaxAge() {
        // Hard-coded rather than read from WheatHazeCropBlock.AGE, so any change to that
        // property's range needs the same change here.
        return 6;
    }

    // Returns the seed item of this variant.
    @Override
    protected class_1792 getSeedItem() {
        return ModItems.WHEAT_HAZE_SEEDS;
    }
}
