/*
 * Links the beetroot haze bud to its crop block, that crop's AGE property and the beetroot haze
 * seeds. A crop at age 6 counts as full, which lets the shared logic place the bud and replant
 * after harvest.
 */
package trep.sweetgreens.block.crops;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.item.ModItems;

public class BeetrootHazeBudBlock extends AbstractSweetGreensBudBlock {
    /**
     * The codec is created from the settings constructor and returned unchanged by the getter
     * below.
     */
    public static final MapCodec<BeetrootHazeBudBlock> CODEC = method_54094(BeetrootHazeBudBlock::new);

    public BeetrootHazeBudBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<BeetrootHazeBudBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected class_2248 getCropBlock() {
        return ModBlocks.BEETROOT_HAZE_CROP;
    }

    @Override
    protected class_2758 getCropAgeProperty() {
        return BeetrootHazeCropBlock.AGE;
    }

    @Override
    protected int getCropMaxAge() {
        // Compared exactly with the crop's age during placement, so only age 6 allows the bud.
        return 6;
    }

    @Override
    protected class_1792 getSeedItem() {
        return ModItems.BEETROOT_HAZE_SEEDS;
    }
}
