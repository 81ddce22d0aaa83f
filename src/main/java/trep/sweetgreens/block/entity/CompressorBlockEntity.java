/*
 * Holds two dried plant items and, once both qualify, counts server ticks to a fixed time, then
 * drops one compressed mix above the block and empties itself. Players fill the slots through
 * tryInsert, one item at a time. The static tick method advances progress, while setActive and
 * sync keep the block's ACTIVE property and client copies in step. Slots and progress are saved
 * and sent to clients through the NBT overrides.
 */
package trep.sweetgreens.block.entity;

import net.minecraft.class_1262;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import trep.sweetgreens.block.custom.CompressorBlock;
import trep.sweetgreens.item.PlantItemDataHelper;

public class CompressorBlockEntity extends class_2586 {
    /**
     * Length of a compression in ticks: progress counts up from 0 and the mix is produced on the
     * tick it reaches 200.
     */
    private static final int COMPRESS_TIME = 200;

    /**
     * Slot 0 is filled first and slot 1 second, so a non-empty slot 1 means the machine is full.
     */
    private final class_2371<class_1799> items = class_2371.method_10213(2, class_1799.field_8037);
    private int progress;
    private int maxProgress;

    public CompressorBlockEntity(class_2338 pos, class_2680 blockState) {
        super(ModBlockEntities.COMPRESSOR, pos, blockState);
    }

    /**
     * Server side only. While both slots qualify, progress rises by one and the state is synced
     * every tick. When the inputs stop qualifying, a non-zero progress is reset and the block made
     * inactive; at progress 0 nothing is touched.
     */
    public static void tick(class_1937 level, class_2338 pos, class_2680 state, CompressorBlockEntity blockEntity) {
        if (level.field_9236) {
            return;
        }

        if (!blockEntity.canCompress()) {
            if (blockEntity.progress != 0) {
                blockEntity.progress = 0;
                blockEntity.maxProgress = 0;
                blockEntity.setActive(false);
                blockEntity.sync();
            }
            return;
        }

        blockEntity.maxProgress = COMPRESS_TIME;
        blockEntity.progress++;
        blockEntity.setActive(true);

        // Starting from 0, the 200th qualifying tick makes progress 200 and triggers output. Both
        // slots are cleared before syncing, so the next tick finds no input.
        if (blockEntity.progress >= blockEntity.maxProgress) {
            class_1799 result = PlantItemDataHelper.createCompressedMix(
                    blockEntity.items.get(0),
                    blockEntity.items.get(1));
            class_2248.method_9577(level, pos.method_10084(), result);
            blockEntity.items.set(0, class_1799.field_8037);
            blockEntity.items.set(1, class_1799.field_8037);
            blockEntity.progress = 0;
            blockEntity.maxProgress = 0;
            blockEntity.setActive(false);
            blockEntity.sync();
            return;
        }

        blockEntity.sync();
    }

    public class_2371<class_1799> getItems() {
        return items;
    }

    /**
     * Stores a count-1 copy of one held item and returns true only if it was stored. An empty
     * hand, a full machine or an item that is not compressible dried is refused.
     */
    public boolean tryInsert(class_1937 level, class_1657 player, class_1268 hand, class_1799 stack) {
        if (stack.method_7960() || !items.get(1).method_7960()) {
            return false;
        }

        if (items.get(0).method_7960()) {
            if (!PlantItemDataHelper.isCompressibleDried(stack)) {
                return false;
            }
            items.set(0, stack.method_46651(1));
            consumeHeldItem(player, hand, stack);
            sync();
            return true;
        }

        if (!PlantItemDataHelper.isCompressibleDried(stack)) {
            return false;
        }

        items.set(1, stack.method_46651(1));
        consumeHeldItem(player, hand, stack);
        // Restarts the timer for the new pair so tick counts from 0.
        progress = 0;
        maxProgress = COMPRESS_TIME;
        setActive(true);
        sync();
        return true;
    }

    public void dropContents() {
        if (field_11863 == null || field_11863.field_9236) {
            return;
        }

        for (class_1799 item : items) {
            if (!item.method_7960()) {
                class_2248.method_9577(field_11863, field_11867, item.method_7972());
            }
        }

        // Slots are emptied after their copies drop, so a repeated call drops nothing more.
        items.set(0, class_1799.field_8037);
        items.set(1, class_1799.field_8037);
    }

    public class_1799 getItem(int index) {
        return items.get(index);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // Cleared first because the inventory reader only overwrites slots listed in the tag, so a
        // slot absent from an update would otherwise keep its old item.
        items.set(0, class_1799.field_8037);
        items.set(1, class_1799.field_8037);
        class_1262.method_5429(tag, items, registries);
        progress = tag.method_10550("Progress");
        maxProgress = tag.method_10550("MaxProgress");
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        class_1262.method_5427(tag, items, true, registries);
        tag.method_10569("Progress", progress);
        tag.method_10569("MaxProgress", maxProgress);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        return method_38244(registries);
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    private boolean canCompress() {
        return PlantItemDataHelper.isCompressibleDried(items.get(0)) && PlantItemDataHelper.isCompressibleDried(items.get(1));
    }

    private void consumeHeldItem(class_1657 player, class_1268 hand, class_1799 stack) {
        // Players in creative mode keep their stack; the hand swing plays either way.
        if (!player.method_31549().field_7477) {
            stack.method_7934(1);
        }
        player.method_23667(hand, true);
    }

    private void setActive(boolean active) {
        if (field_11863 == null) {
            return;
        }
        class_2680 state = method_11010();
        // Writes the block state only when ACTIVE actually changes, so calling this every tick
        // causes no repeated block updates.
        if (state.method_11654(CompressorBlock.ACTIVE) != active) {
            // 11 = notify neighbours and clients, rerender immediately
            field_11863.method_8652(field_11867, state.method_11657(CompressorBlock.ACTIVE, active), 11);
        }
    }

    private void sync() {
        // Marks the entity for saving, then reports an unchanged state so clients get the update
        // packet from method_38235.
        method_5431();
        if (field_11863 != null) {
            class_2680 state = method_11010();
            field_11863.method_8413(field_11867, state, state, 11);
        }
    }
}
