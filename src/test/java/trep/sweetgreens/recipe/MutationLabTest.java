/*
 * Drives the mutation lab through the shared Game: crafting it, placing it, feeding it two inputs
 * and letting it run. Inputs are given by using a stack on the block; an accepted input takes one
 * item from the held stack, and a refused one leaves the stack whole. A run sets the block's
 * ACTIVE property, finishes after 200 server ticks and drops one seed item. The other tests show
 * that a run stops and restarts from zero when its recipe leaves the live recipe list, that saved
 * slots and progress come back on load, and that breaking the block drops its slots in order.
 */
package trep.sweetgreens.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static trep.sweetgreens.recipe.Plants.GAME;
import static trep.sweetgreens.recipe.Plants.grid;
import static trep.sweetgreens.recipe.Plants.takeDrops;
import static trep.sweetgreens.recipe.Plants.tick;
import static trep.sweetgreens.recipe.Plants.use;

import java.util.List;

import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_8786;

import org.junit.jupiter.api.Test;

import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.block.custom.MutationLabBlock;
import trep.sweetgreens.block.entity.MutationLabBlockEntity;
import trep.sweetgreens.item.ModItems;

class MutationLabTest {
    private static class_1799 stack(class_1792 item) {
        return new class_1799(item);
    }

    /**
     * Places a lab by using the lab item on the position, then casts the block entity found there.
     */
    private static MutationLabBlockEntity place(class_2338 pos) {
        use(stack(ModItems.MUTATION_LAB), pos);
        return (MutationLabBlockEntity) GAME.world.method_8321(pos);
    }

    /**
     * Reads the block's ACTIVE state property, which the tests use to tell whether a run is in
     * progress.
     */
    private static boolean active(class_2338 pos) {
        return GAME.world.method_8320(pos).method_11654(MutationLabBlock.ACTIVE);
    }

    @Test
    void craftPlaceAndRunTheLab() {
        // grid pads the three ingredients with empty slots to fill the nine-slot crafting grid.
        class_1799 lab = GAME.craft(grid(stack(class_1802.IRON_INGOT), stack(class_1802.GLASS_BOTTLE), stack(class_1802.field_8317)));
        assertSame(ModItems.MUTATION_LAB, lab.method_7909());
        class_2338 pos = new class_2338(0, 64, 0);
        // The yaw set here decides which way the placed lab faces, which is checked below.
        GAME.player.setRotation(90, 0);
        use(lab, pos);
        class_2680 state = GAME.world.method_8320(pos);
        assertSame(ModBlocks.MUTATION_LAB, state.method_26204());
        assertEquals(class_2350.field_11034, state.method_11654(class_2383.field_11177), "the opening faces the player");

        // The recipe's second input goes in first.
        class_1799 apples = new class_1799(class_1802.field_8279, 3);
        use(apples, pos);
        // One apple was taken from the stack of three, so the lab accepted it as an input.
        assertEquals(2, apples.method_7947());
        assertFalse(active(pos));
        // The second input completes the recipe, and the run starts at once.
        use(stack(class_1802.field_8317), pos);
        assertTrue(active(pos));
        // Clearing particles first lets the later check prove that the running lab produced some.
        GAME.world.particles.clear();
        // No drop after 199 ticks and the seeds on the 200th show that a run lasts exactly 200
        // ticks.
        tick(199);
        assertTrue(takeDrops().isEmpty());
        assertFalse(GAME.world.particles.isEmpty());
        tick(1);

        // Item entities are read directly, rather than through takeDrops, so their position can be
        // checked: y 65.5 is 1.5 above the lab's y of 64.
        List<class_1542> drops = GAME.world.entities().values().stream()
                .filter(class_1542.class::isInstance).map(class_1542.class::cast).toList();
        assertEquals(1, drops.size());
        assertSame(ModItems.APPLE_KUSH_SEEDS, drops.get(0).getStack().method_7909());
        assertEquals(65.5, drops.get(0).getY());
        assertFalse(active(pos));
        // Removes the drop so it does not leak into later tests that share GAME.
        takeDrops();
    }

    @Test
    void refusesWhatCompletesNoRecipeAndResetsWhenItsRecipeGoes() {
        class_2338 pos = new class_2338(2, 64, 0);
        MutationLabBlockEntity lab = place(pos);
        class_1799 paper = stack(class_1802.field_8407);
        // Paper is refused as a first input because it begins no recipe, so the held stack keeps
        // its item.
        use(paper, pos);
        assertEquals(1, paper.method_7947(), "paper starts no recipe");
        use(stack(class_1802.field_8317), pos);
        class_1799 carrot = stack(class_1802.field_8179);
        // Wheat seeds were accepted first, but a carrot completes no recipe with them, so the
        // carrot stays in hand and slot 1 stays empty.
        use(carrot, pos);
        assertEquals(1, carrot.method_7947(), "wheat seeds and a carrot make nothing");
        assertTrue(lab.getItem(1).method_7960());

        // This item completes the wheat_haze recipe, so a run starts here. Fifty ticks in, that
        // recipe is taken out of the live list.
        use(stack(class_1802.field_8861), pos);
        tick(50);
        List<class_8786<?>> recipes = GAME.world.method_8433().recipes();
        // The recipe's index is kept so it can be put back at the same place after the run has
        // stopped.
        int index = recipes.indexOf(recipes.stream().filter(r -> r.id().getPath().equals("wheat_haze_seeds_from_mutation_lab")).findFirst().get());
        class_8786<?> recipe = recipes.remove(index);
        // One tick with the recipe gone is enough for the lab to see that its slots match nothing
        // and stop.
        tick(1);
        assertFalse(active(pos), "slots that match no recipe stop the run");
        recipes.add(index, recipe);
        // With the recipe restored, the run starts again. No drop after 199 ticks and a drop on
        // the 200th show that progress went back to zero rather than resuming from 50.
        tick(199);
        assertTrue(takeDrops().isEmpty(), "progress restarted from zero");
        tick(1);
        assertSame(ModItems.WHEAT_HAZE_SEEDS, takeDrops().get(0).method_7909());
    }

    @Test
    void keepsItsContentsThroughSaveAndLoadAndDropsThemWhenBroken() {
        class_2338 pos = new class_2338(4, 64, 0);
        MutationLabBlockEntity lab = place(pos);
        use(stack(class_1802.field_8309), pos);
        use(stack(class_1802.field_8179), pos);
        tick(120);
        // The snapshot is taken at 120 ticks of progress. The 30 ticks that follow are undone when
        // it is loaded back.
        class_2487 saved = lab.method_38244(GAME.world.method_30349());
        tick(30);

        lab.load(saved);
        assertSame(class_1802.field_8309, lab.getItem(0).method_7909());
        assertSame(class_1802.field_8179, lab.getItem(1).method_7909());
        // From 120, another 79 ticks reach 199 with no drop, and one more finishes the run at 200.
        tick(79);
        assertTrue(takeDrops().isEmpty(), "progress is back at 120");
        tick(1);
        assertSame(ModItems.CARROT_KUSH_SEEDS, takeDrops().get(0).method_7909());

        // Two new inputs start another run. Breaking the block mid-run drops both slots' contents
        // in slot order.
        use(stack(class_1802.field_8317), pos);
        use(stack(class_1802.field_8279), pos);
        GAME.breakBlock(pos);
        assertSame(class_2246.AIR, GAME.world.method_8320(pos).method_26204());
        assertEquals(List.of(class_1802.field_8317, class_1802.field_8279),
                takeDrops().stream().map(class_1799::method_7909).toList());
    }
}
