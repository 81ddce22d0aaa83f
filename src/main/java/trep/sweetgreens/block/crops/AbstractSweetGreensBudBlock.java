/*
 * Base for bud blocks that sit on top of a matching crop block and act as its harvestable head.
 * Subclasses name the crop, its age property, its full age and its seed. The base uses these to
 * allow placement only on a full-grown crop. When a bud is broken on the server, it runs the
 * harvest loot, then either replants the crop below from a seed in the breaker's inventory or
 * removes it.
 */
package trep.sweetgreens.block.crops;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import trep.sweetgreens.config.SweetGreensConfig;
import trep.sweetgreens.loot.ModLootTables;

public abstract class AbstractSweetGreensBudBlock extends class_2261 {
    /**
     * Outline box in pixel units, 8 wide and 10 tall and centered on the block, so the selection
     * outline is a small plant rather than a full cube.
     */
    private static final class_265 SHAPE = class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 10.0, 12.0);

    protected AbstractSweetGreensBudBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public abstract MapCodec<? extends AbstractSweetGreensBudBlock> method_53969();

    protected abstract class_2248 getCropBlock();

    protected abstract class_2758 getCropAgeProperty();

    protected abstract int getCropMaxAge();

    protected abstract class_1792 getSeedItem();

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // Only the matching crop block counts as valid ground; the crop's age is checked in the
        // placement rule below.
        return floor.method_27852(getCropBlock());
    }

    // The bud may only sit on a fully grown crop of its own kind.
    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2680 cropState = world.method_8320(pos.method_10074());
        return cropState.method_27852(getCropBlock()) && cropState.method_11654(getCropAgeProperty()) == getCropMaxAge();
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        if (!world.field_9236) {
            // Loot is handled while the crop below is still in place at its grown state.
            ModLootTables.handleBudHarvest(world, pos, this, player);

            class_2338 cropPos = pos.method_10074();
            class_2680 cropState = world.method_8320(cropPos);
            // If the block below is no longer this crop, it is left untouched and only the bud
            // breaks.
            if (cropState.method_27852(getCropBlock())) {
                if (SweetGreensConfig.cropAutoreplantEnabled() && consumeSeed(player)) {
                    // The crop is reset to its default state with flag 3, which updates neighbours
                    // and sends the change to clients.
                    world.method_8652(cropPos, getCropBlock().method_9564(), 3);
                } else {
                    world.method_8650(cropPos, false);
                }
            }
        }
        return super.method_9576(world, pos, state, player);
    }

    private boolean consumeSeed(class_1657 player) {
        class_1661 inventory = player.method_31548();
        class_1792 seedItem = getSeedItem();

        // Scans slots from index 0 upward and takes one item from the first matching stack. If no
        // slot holds the seed, nothing is consumed and the caller removes the crop instead.
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (stack.method_31574(seedItem)) {
                stack.method_7934(1);
                inventory.method_5431();
                return true;
            }
        }

        return false;
    }
}
