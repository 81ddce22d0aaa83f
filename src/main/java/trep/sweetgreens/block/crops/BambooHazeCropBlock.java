/*
 * Supplies the values the shared crop base reads for this crop: a 0 to 6 age property, the
 * matching top age, the seed item and the bud block that stands above the grown crop. Only the
 * item and block constants differ from the sibling crop classes.
 */
package trep.sweetgreens.block.crops;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.item.ModItems;

/**
 * Bamboo haze crop: grows from age 0 to 6 from BAMBOO_HAZE_SEEDS, then BAMBOO_HAZE_BUD stands above it.
 */
public class BambooHazeCropBlock extends AbstractSweetGreensCropBlock {
    public static final MapCodec<BambooHazeCropBlock> CODEC = method_54094(BambooHazeCropBlock::new);
    /**
     * The upper bound 6 must stay equal to what method_9827 returns, or the property's range and
     * the base's top age disagree.
     */
    public static final class_2758 AGE = class_2758.method_11867("age", 0, 6);

    public BambooHazeCropBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<BambooHazeCropBlock> method_53969() {
        return CODEC;
    }

    @Override
    public class_2758 method_9824() {
        return AGE;
    }

    @Override
    public int method_9827() {
        return 6;
    }

    @Override
    public class_1935 method_9832() {
        return ModItems.BAMBOO_HAZE_SEEDS;
    }

    @Override
    protected class_2248 getBudBlock() {
        return ModBlocks.BAMBOO_HAZE_BUD;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, net.minecraft.class_2680> builder) {
        // Adds AGE to the block's state definition; without it the property returned by
        // method_9824 is not part of this block's states.
        builder.method_11667(AGE);
    }
}
