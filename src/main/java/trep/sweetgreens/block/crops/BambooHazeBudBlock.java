/*
 * Ties the bamboo haze bud to the bamboo haze crop, its AGE property and the bamboo haze seeds.
 * The crop counts as full grown at age 6, so the bud can be placed there and breaking it can
 * replant from those seeds.
 */
package trep.sweetgreens.block.crops;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.item.ModItems;

public class BambooHazeBudBlock extends AbstractSweetGreensBudBlock {
    /**
     * Codec created from the constructor that takes block settings, as every bud subclass here
     * does.
     */
    public static final MapCodec<BambooHazeBudBlock> CODEC = method_54094(BambooHazeBudBlock::new);

    public BambooHazeBudBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<BambooHazeBudBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected class_2248 getCropBlock() {
        return ModBlocks.BAMBOO_HAZE_CROP;
    }

    @Override
    protected class_2758 getCropAgeProperty() {
        return BambooHazeCropBlock.AGE;
    }

    @Override
    protected int getCropMaxAge() {
        // Any other crop age makes the placement check fail for this bud.
        return 6;
    }

    @Override
    protected class_1792 getSeedItem() {
        return ModItems.BAMBOO_HAZE_SEEDS;
    }
}
