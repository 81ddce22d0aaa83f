/*
 * Plays apple kush through the game. Seeds on farmland grow by server ticks until age 6 puts a bud
 * on top. Breaking the bud drops buds and a seed and replants from the inventory. Growth and bone
 * meal stop when the space above is blocked or the crop is full. The bud goes when the crop below
 * stops being a ripe apple kush on farmland. Each test builds at its own x in one shared world
 * with one player. The helpers set blocks, put the held stack in inventory index 0, read the
 * crop's age and collect dropped items in a column.
 */
package trep.sweetgreens.crops;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

import standin.Game;
import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.item.ModItems;

class CropTest {
    static final Game GAME = Game.boot();
    static final class_3218 WORLD = GAME.world;

    /** Farmland at (x, 64, 0) with the player holding the given stack; returns the farmland's position. */
    static class_2338 farmland(int x, class_1799 held) {
        class_2338 pos = new class_2338(x, 64, 0);
        WORLD.method_8652(pos, class_2246.FARMLAND.method_9564(), 3);
        GAME.player.method_31548().field_7547.set(0, held);
        return pos;
    }

    static int age(class_2338 pos) {
        return ModBlocks.APPLE_KUSH_CROP.method_9829(WORLD.method_8320(pos));
    }

    static void put(class_2338 pos, class_2248 block, int age) {
        // Crop blocks get the requested age; any other block gets its default state and ignores
        // age.
        WORLD.method_8652(pos, block instanceof class_2302 crop ? crop.method_9828(age) : block.method_9564(), 3);
    }

    static List<class_1799> drops(class_2338 pos) {
        // Matches item entities whose x and z are the block's centre, so drops at any height in
        // that column count.
        return WORLD.entities().values().stream()
                .filter(e -> e instanceof class_1542 && e.getX() == pos.method_10263() + 0.5 && e.getZ() == pos.method_10260() + 0.5)
                .map(e -> ((class_1542) e).getStack()).toList();
    }

    @Test
    void seedOnFarmlandGrowsByRandomTicksAndPutsTheBudAboveAtFullAge() {
        class_1799 seeds = new class_1799(ModItems.APPLE_KUSH_SEEDS, 2);
        class_2338 crop = farmland(0, seeds).method_10084();
        // Seeds used on the farmland below place an age-0 crop above and spend one of the two
        // seeds.
        assertEquals(class_1269.field_5812, GAME.useItemOnBlock(class_1268.field_5808, crop.method_10074()));
        assertTrue(WORLD.method_8320(crop).method_27852(ModBlocks.APPLE_KUSH_CROP));
        assertEquals(0, age(crop));
        assertEquals(1, seeds.method_7947());

        // The 200,000-tick cap ends the loop if the crop never ripens. Each pass checks that no
        // bud appears early.
        for (int ticks = 0; age(crop) < 6 && ticks < 200_000; ticks++) {
            assertFalse(WORLD.method_8320(crop.method_10084()).method_27852(ModBlocks.APPLE_KUSH_BUD));
            GAME.tickServer();
        }
        assertEquals(6, age(crop));
        assertTrue(WORLD.method_8320(crop.method_10084()).method_27852(ModBlocks.APPLE_KUSH_BUD));
    }

    @Test
    void breakingTheBudDropsBudsWithEffectsAndQualityOneSeedAndReplants() {
        class_1799 seeds = new class_1799(ModItems.APPLE_KUSH_SEEDS, 3);
        class_2338 crop = farmland(20, seeds).method_10084();
        // Apple kush's best light, water and heat measured at the crop: noon, one full water block by the farmland, biome 0.8.
        WORLD.setTimeOfDay(6000);
        WORLD.setFluidState(crop.method_10069(0, -1, 1), new class_3610(class_3612.field_15910, 8));
        put(crop, ModBlocks.APPLE_KUSH_CROP, 6);
        class_2338 bud = crop.method_10084();
        put(bud, ModBlocks.APPLE_KUSH_BUD, 0);

        GAME.breakBlock(bud);

        List<class_1799> drops = drops(bud);
        // Two stacks fall: the buds first, then one seed.
        assertEquals(2, drops.size());
        class_1799 buds = drops.get(0);
        assertSame(ModItems.APPLE_KUSH, buds.method_7909());
        assertTrue(buds.method_7947() >= 1 && buds.method_7947() <= 3);
        List<class_1293> effects = buds.method_57824(class_9334.field_49651).comp_2380();
        assertSame(class_1294.field_5904, effects.get(0).method_5579());
        List<class_2561> lore = buds.method_57824(class_9334.field_49632).comp_2400();
        assertEquals("Quality: Perfect", lore.get(0).getString());
        // One lore line follows the quality line for each effect. Speed lasts 3000 ticks, which is
        // 150 seconds, shown as 2:30.
        assertEquals("Speed (2:30)", lore.get(1).getString());
        assertEquals(1 + effects.size(), lore.size());
        assertSame(ModItems.APPLE_KUSH_SEEDS, drops.get(1).method_7909());
        assertEquals(1, drops.get(1).method_7947());

        assertTrue(WORLD.method_8320(bud).method_27852(class_2246.AIR));
        // Replanting resets the crop to age 0 and takes one of the 3 held seeds.
        assertEquals(0, age(crop));
        assertEquals(2, seeds.method_7947());
    }

    @Test
    void harvestWithoutASeedInTheInventoryRemovesTheCrop() {
        class_2338 crop = farmland(30, class_1799.field_8037).method_10084();
        put(crop, ModBlocks.APPLE_KUSH_CROP, 6);
        put(crop.method_10084(), ModBlocks.APPLE_KUSH_BUD, 0);
        GAME.breakBlock(crop.method_10084());
        // With no seed to replant, the crop is removed, yet the bud and seed still drop.
        assertTrue(WORLD.method_8320(crop).method_27852(class_2246.AIR));
        assertEquals(2, drops(crop.method_10084()).size());
    }

    @Test
    void growthWaitsWithoutRoomAndBoneMealIsRefusedWhenFull() {
        class_2338 crop = farmland(40, new class_1799(class_1802.BONE_MEAL, 64)).method_10084();
        put(crop, ModBlocks.APPLE_KUSH_CROP, 5);
        put(crop.method_10084(), class_2246.STONE, 0);
        // With stone above, a random tick at age 5 does not advance the crop, because age 6 needs
        // the space for its bud.
        WORLD.randomTick(crop);
        assertEquals(5, age(crop));
        // Bone meal is refused as well, and all 64 stay.
        assertEquals(class_1269.field_5811, GAME.useItemOnBlock(class_1268.field_5808, crop));
        assertEquals(64, GAME.player.method_31548().field_7547.get(0).method_7947());

        WORLD.method_8650(crop.method_10084(), false);
        // Once the block above is cleared, one bone meal takes age 5 to 6 and places the bud.
        assertEquals(class_1269.field_5812, GAME.useItemOnBlock(class_1268.field_5808, crop));
        assertEquals(6, age(crop));
        assertTrue(WORLD.method_8320(crop.method_10084()).method_27852(ModBlocks.APPLE_KUSH_BUD));
        // At full age bone meal is refused, so only the one from the step before was spent,
        // leaving 63.
        assertEquals(class_1269.field_5811, GAME.useItemOnBlock(class_1268.field_5808, crop));
        assertEquals(63, GAME.player.method_31548().field_7547.get(0).method_7947());

        put(crop, ModBlocks.APPLE_KUSH_CROP, 0);
        assertEquals(class_1269.field_5812, GAME.useItemOnBlock(class_1268.field_5808, crop));
        // From age 0, one bone meal gives an age from 2 to 5.
        int age = age(crop);
        assertTrue(age >= 2 && age <= 5, "bone meal adds 2 to 5 ages: " + age);
    }

    @Test
    void budStaysOnlyOnAFullGrownCropOfItsKindAndGoesWithTheCrop() {
        class_2338 crop = farmland(60, class_1799.field_8037).method_10084();
        class_2338 bud = crop.method_10084();
        put(crop, ModBlocks.APPLE_KUSH_CROP, 6);
        put(bud, ModBlocks.APPLE_KUSH_BUD, 0);
        put(crop, ModBlocks.APPLE_KUSH_CROP, 3);
        // Lowering the crop to age 3 removes the bud.
        assertTrue(WORLD.method_8320(bud).method_27852(class_2246.AIR), "unripe crop");

        put(crop, ModBlocks.CARROT_KUSH_CROP, 6);
        put(bud, ModBlocks.APPLE_KUSH_BUD, 0);
        // A ripe carrot kush crop does not hold an apple kush bud: once the stone beside it is
        // placed, the bud is gone.
        put(bud.method_10069(1, 0, 0), class_2246.STONE, 0);
        assertTrue(WORLD.method_8320(bud).method_27852(class_2246.AIR), "wrong crop");

        put(crop, ModBlocks.APPLE_KUSH_CROP, 6);
        put(bud, ModBlocks.APPLE_KUSH_BUD, 0);
        // Turning the farmland into dirt removes the crop, and the bud above goes with it.
        put(crop.method_10074(), class_2246.DIRT, 0);
        assertTrue(WORLD.method_8320(crop).method_27852(class_2246.AIR), "crop without farmland");
        assertTrue(WORLD.method_8320(bud).method_27852(class_2246.AIR), "bud without crop");
    }
}
