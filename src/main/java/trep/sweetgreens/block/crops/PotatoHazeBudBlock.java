/*
 * Binds the potato haze bud to its crop, the crop's AGE property and the potato haze seeds. The
 * crop counts as full grown at age 6, which is what the shared placement check and the replanting
 * step rely on.
 */
package trep.sweetgreens.block.crops;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.item.ModItems;

public class PotatoHazeBudBlock extends AbstractSweetGreensBudBlock {
    /**
     * Codec created from the settings constructor and returned by the codec getter.
     */
    public static final MapCodec<PotatoHazeBudBlock> CODEC = method_54094(PotatoHazeBudBlock::new);

    public PotatoHazeBudBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<PotatoHazeBudBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected class_2248 getCropBlock() {
        return ModBlocks.POTATO_HAZE_CROP;
    }

    @Override
    protected class_2758 getCropAgeProperty() {
        return PotatoHazeCropBlock.AGE;
    }

    @Override
    protected int getCropMaxAge() {
        // Placement needs the crop's age to be exactly 6; any other age makes the bud invalid
        // there.
        return 6;
    }

    @Override
    protected class_1792 getSeedItem() {
        return ModItems.POTATO_HAZE_SEEDS;
    }
}
