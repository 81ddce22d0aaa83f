/*
 * Runs a two-slot recipe machine. Items go in one at a time, and each slot is checked against the
 * mutation lab recipes. While the pair matches a recipe, server ticks raise progress to that
 * recipe's cook time; the crafted result then drops above the block and both slots clear. tick
 * drives the work and tryInsert fills the slots. Private helpers look up recipes, toggle the
 * block's ACTIVE property, emit particles and push changes to clients. Slots and progress persist
 * through the NBT overrides, which also feed client updates.
 */
package trep.sweetgreens.block.entity;

import java.util.Optional;

import net.minecraft.class_1262;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_7225;
import net.minecraft.class_8786;

import trep.sweetgreens.block.custom.MutationLabBlock;
import trep.sweetgreens.recipe.ModRecipes;
import trep.sweetgreens.recipe.MutationLabRecipe;
import trep.sweetgreens.recipe.MutationLabRecipeInput;

public class MutationLabBlockEntity extends class_2586 {
    /**
     * Slot 0 holds the first ingredient and slot 1 the second; once slot 1 is filled, no more
     * items are accepted.
     */
    private final class_2371<class_1799> items = class_2371.method_10213(2, class_1799.field_8037);
    private int progress;
    private int maxProgress;

    public MutationLabBlockEntity(class_2338 pos, class_2680 blockState) {
        super(ModBlockEntities.MUTATION_LAB, pos, blockState);
    }

    /**
     * The recipe is looked up again every tick. Inputs that no longer match reset progress on the
     * next tick, and maxProgress follows the matched recipe's cook time.
     */
    public static void tick(class_1937 level, class_2338 pos, class_2680 state, MutationLabBlockEntity blockEntity) {
        if (level.field_9236) {
            return;
        }

        Optional<MutationLabRecipe> recipe = blockEntity.getCurrentRecipe();
        if (recipe.isEmpty()) {
            if (blockEntity.progress != 0) {
                blockEntity.progress = 0;
                blockEntity.maxProgress = 0;
                blockEntity.setActive(false);
                blockEntity.sync();
            }
            return;
        }

        MutationLabRecipe mutationLabRecipe = recipe.get();
        blockEntity.maxProgress = mutationLabRecipe.cookTime();
        blockEntity.progress++;
        blockEntity.setActive(true);
        blockEntity.spawnActiveParticles();

        // With a cook time of 100, progress reaches 100 on the 100th matching tick after a reset.
        // A cook time of 0 or less crafts on the first tick.
        if (blockEntity.progress >= blockEntity.maxProgress) {
            class_1799 result = mutationLabRecipe.method_8116(blockEntity.createInput(), level.method_30349());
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

    /**
     * Stores a count-1 copy of one held item. The first item must be accepted as a first
     * ingredient by at least one recipe, and the second must complete a full match with it. After
     * the second is stored, progress restarts and maxProgress and ACTIVE come from the matched
     * recipe; with no match they are 0 and inactive.
     */
    public boolean tryInsert(class_1937 level, class_1657 player, class_1268 hand, class_1799 stack) {
        if (stack.method_7960() || !items.get(1).method_7960()) {
            return false;
        }

        if (items.get(0).method_7960()) {
            if (!canStartAnyRecipeWith(stack, level)) {
                return false;
            }
            items.set(0, stack.method_46651(1));
            consumeHeldItem(player, hand, stack);
            sync();
            return true;
        }

        if (!canMatchWithSecond(stack, level)) {
            return false;
        }

        items.set(1, stack.method_46651(1));
        consumeHeldItem(player, hand, stack);
        Optional<MutationLabRecipe> recipe = getCurrentRecipe();
        progress = 0;
        maxProgress = recipe.map(MutationLabRecipe::cookTime).orElse(0);
        setActive(recipe.isPresent());
        sync();
        return true;
    }

    /**
     * Drops copies of non-empty slots at the block's position, then clears them so a repeated call
     * drops nothing more.
     */
    public void dropContents() {
        if (field_11863 == null || field_11863.field_9236) {
            return;
        }

        for (class_1799 item : items) {
            if (!item.method_7960()) {
                class_2248.method_9577(field_11863, field_11867, item.method_7972());
            }
        }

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
        // slot absent from an update would otherwise keep a stale item.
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

    private MutationLabRecipeInput createInput() {
        return new MutationLabRecipeInput(items.get(0), items.get(1));
    }

    /**
     * Empty before the entity has a world; otherwise the first recipe of the lab type that matches
     * the current slots.
     */
    private Optional<MutationLabRecipe> getCurrentRecipe() {
        if (field_11863 == null) {
            return Optional.empty();
        }
        return field_11863.method_8433().method_8132(ModRecipes.MUTATION_LAB_TYPE, createInput(), field_11863)
                .map(class_8786::comp_1933);
    }

    /**
     * True as soon as any lab recipe accepts the stack as a first ingredient; with no recipes of
     * the type it is false.
     */
    private boolean canStartAnyRecipeWith(class_1799 stack, class_1937 level) {
        for (class_8786<MutationLabRecipe> recipeHolder : level.method_8433().method_30027(ModRecipes.MUTATION_LAB_TYPE)) {
            if (recipeHolder.comp_1933().acceptsFirst(stack)) {
                return true;
            }
        }
        return false;
    }

    private boolean canMatchWithSecond(class_1799 stack, class_1937 level) {
        class_1799 first = items.get(0);
        if (first.method_7960()) {
            return false;
        }

        // Tests a count-1 copy, the same form tryInsert stores, so the check agrees with the input
        // that tick later uses.
        MutationLabRecipeInput input = new MutationLabRecipeInput(first, stack.method_46651(1));
        return level.method_8433().method_8132(ModRecipes.MUTATION_LAB_TYPE, input, level).isPresent();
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
        // Writes the block state only when ACTIVE changes, so per-tick calls cause no repeated
        // block updates.
        if (state.method_11654(MutationLabBlock.ACTIVE) != active) {
            // 11 = notify neighbours and clients, rerender immediately
            field_11863.method_8652(field_11867, state.method_11657(MutationLabBlock.ACTIVE, active), 11);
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

    private void spawnActiveParticles() {
        // Particles are sent only from a server world; with no world, or on a client, nothing is
        // emitted.
        if (!(field_11863 instanceof class_3218 serverLevel)) {
            return;
        }
        // Emit on roughly one tick in four
        if (serverLevel.field_9229.method_43057() > 0.25F) {
            return;
        }

        // Centred over the block, just above its top face.
        double x = field_11867.method_10263() + 0.5D;
        double y = field_11867.method_10264() + 1.02D;
        double z = field_11867.method_10260() + 0.5D;
        serverLevel.method_14199(class_2398.field_11251, x, y, z, 1, 0.02D, 0.0D, 0.02D, 0.0D);
        serverLevel.method_14199(class_2398.field_11240, x, y, z, 1, 0.02D, 0.0D, 0.02D, 0.0D);
    }
}
