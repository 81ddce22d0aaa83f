/*
 * Links the carrot kush bud to CARROT_KUSH_CROP, its AGE property and the carrot kush seeds. Age 6
 * counts as full grown, so placement and seed replanting in the shared bud logic work against that
 * crop.
 */
package trep.sweetgreens.block.crops;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.item.ModItems;

public class CarrotKushBudBlock extends AbstractSweetGreensBudBlock {
    /**
     * A codec made from the settings constructor, which the codec getter returns.
     */
    public static final MapCodec<CarrotKushBudBlock> CODEC = method_54094(CarrotKushBudBlock::new);

    public CarrotKushBudBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<CarrotKushBudBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected class_2248 getCropBlock() {
        return ModBlocks.CARROT_KUSH_CROP;
    }

    @Override
    protected class_2758 getCropAgeProperty() {
        return CarrotKushCropBlock.AGE;
    }

    @Override
    protected int getCropMaxAge() {
        // The bud fits only when the carrot kush crop's age equals this value.
        return 6;
    }

    @Override
    protected class_1792 getSeedItem() {
        return ModItems.CARROT_KUSH_SEEDS;
    }
}
