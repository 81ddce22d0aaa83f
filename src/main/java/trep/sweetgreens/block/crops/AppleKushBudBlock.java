/*
 * Ties the apple kush bud to the apple kush crop, that crop's age property and the apple kush
 * seeds, with a full crop age of 6. The shared bud logic uses these to decide where the bud may
 * stand and which seed replanting uses up.
 */
package trep.sweetgreens.block.crops;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.item.ModItems;

public class AppleKushBudBlock extends AbstractSweetGreensBudBlock {
    /**
     * Codec built from the settings constructor and handed out by the codec getter below.
     */
    public static final MapCodec<AppleKushBudBlock> CODEC = method_54094(AppleKushBudBlock::new);

    public AppleKushBudBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<AppleKushBudBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected class_2248 getCropBlock() {
        return ModBlocks.APPLE_KUSH_CROP;
    }

    @Override
    protected class_2758 getCropAgeProperty() {
        return AppleKushCropBlock.AGE;
    }

    @Override
    protected int getCropMaxAge() {
        // Placement compares the crop's age with this number exactly, so the bud fits only a crop
        // at age 6.
        return 6;
    }

    @Override
    protected class_1792 getSeedItem() {
        return ModItems.APPLE_KUSH_SEEDS;
    }
}
