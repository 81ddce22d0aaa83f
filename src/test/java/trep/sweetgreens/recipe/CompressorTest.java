/*
 * Exercises the compressor block through the shared Plants helpers. The tests craft and place it,
 * load two dried buds by use, tick until it drops a mix, and check how the mix is named and rated
 * and how the buds' effects combine. The first test places the compressor at POS and mixRules
 * places the one at RULES. compress only works after mixRules has placed it. Each compress call
 * fills both slots, runs 200 ticks and takes the single drop.
 */
package trep.sweetgreens.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static trep.sweetgreens.recipe.Plants.GAME;
import static trep.sweetgreens.recipe.Plants.effects;
import static trep.sweetgreens.recipe.Plants.grid;
import static trep.sweetgreens.recipe.Plants.lore;
import static trep.sweetgreens.recipe.Plants.plant;
import static trep.sweetgreens.recipe.Plants.takeDrops;
import static trep.sweetgreens.recipe.Plants.tick;
import static trep.sweetgreens.recipe.Plants.use;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2390;
import net.minecraft.class_2487;
import net.minecraft.class_9280;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.block.entity.CompressorBlockEntity;
import trep.sweetgreens.item.ModItems;
import trep.sweetgreens.item.PlantItemDataHelper;

class CompressorTest {
    private static final class_2338 POS = new class_2338(0, 64, 0);
    private static final class_2338 RULES = new class_2338(6, 64, 0);
    private static final class_1293 SPEED = new class_1293(class_1294.field_5904, 1200, 0);
    private static final class_1293 HUNGER = new class_1293(class_1294.field_5903, 600, 0);

    /**
     * Two uses fill the compressor. A run takes 200 ticks, as the first test shows: after 199
     * ticks nothing has dropped.
     */
    private static class_1799 compress(class_1799 first, class_1799 second) {
        use(first, RULES);
        use(second, RULES);
        tick(200);
        List<class_1799> drops = takeDrops();
        assertEquals(1, drops.size());
        return drops.get(0);
    }

    private static String name(class_1799 stack) {
        return stack.method_7964().getString();
    }

    @Test
    void craftPlaceAndCompressTwoDriedBuds() {
        class_1799 compressor = GAME.craft(grid(new class_1799(class_1802.PISTON), new class_1799(class_1802.IRON_INGOT)));
        assertSame(ModItems.COMPRESSOR, compressor.method_7909());
        GAME.player.setRotation(0, 0);
        use(compressor, POS);
        assertSame(ModBlocks.COMPRESSOR, GAME.world.method_8320(POS).method_26204());
        // With the player turned to 0, 0, the placed block faces field_11035.
        assertEquals(class_2350.field_11035, GAME.world.method_8320(POS).method_11654(class_2383.field_11177));

        use(plant(ModItems.APPLE_KUSH_DRIED, "Perfect", SPEED, HUNGER), POS);
        use(plant(ModItems.WHEAT_HAZE_DRIED, "Good", new class_1293(class_1294.field_5904, 600, 0)), POS);
        for (int i = 0; i < 20; i++) {
            GAME.tickClient();
        }
        // Within 20 client ticks, a loaded compressor shows class_2390 particles.
        assertTrue(GAME.client.field_1687.particles.stream().anyMatch(p -> p.effect() instanceof class_2390));
        tick(199);
        assertTrue(takeDrops().isEmpty());
        tick(1);

        class_1799 mix = takeDrops().get(0);
        assertSame(ModItems.COMPRESSED_MIX, mix.method_7909());
        assertEquals("Apple Wheat Hybrid", name(mix));
        assertEquals(new class_9280(1), mix.method_57824(class_9334.field_49637));
        assertEquals("compressed/apple_wheat", PlantItemDataHelper.getCompressedDiscoveryId(mix));
        // Two Speed 0 effects, at 1200 and 600 ticks, become Speed 1 for 600 ticks. Hunger from
        // the first bud passes through unchanged.
        assertEquals(List.of(new class_1293(class_1294.field_5904, 600, 1), HUNGER), effects(mix));
        // Perfect and Good give the worse quality, Good. 600 ticks is 30 seconds, shown as 0:30.
        assertEquals(List.of("Compressed", "Quality: Good", "Speed (0:30)", "Hunger (0:30)"), lore(mix));
    }

    @Test
    void mixRules() {
        use(new class_1799(ModItems.COMPRESSOR), RULES);
        class_1799 sameKind = compress(plant(ModItems.APPLE_KUSH_DRIED, "Bad"), plant(ModItems.CARROT_KUSH_DRIED, "Perfect", HUNGER));
        // Two kush buds are named "Apple Carrot Kush", while a kush with a haze gives a "Hybrid".
        assertEquals("Apple Carrot Kush", name(sameKind));
        // The Bad bud has no effects, so only the other bud's HUNGER is left, and the worse
        // quality, Bad, is kept.
        assertEquals(List.of(HUNGER), effects(sameKind));
        assertEquals("Quality: Bad", lore(sameKind).get(1));

        class_1799 reversed = compress(plant(ModItems.WHEAT_HAZE_DRIED, "Good"), plant(ModItems.APPLE_KUSH_DRIED, "Good"));
        // The name follows loading order, while the discovery id stays compressed/apple_wheat
        // either way. The class_9280 value differs: 3 here against 1 above.
        assertEquals("Wheat Apple Hybrid", name(reversed));
        assertEquals(new class_9280(3), reversed.method_57824(class_9334.field_49637));
        assertEquals("compressed/apple_wheat", PlantItemDataHelper.getCompressedDiscoveryId(reversed));
        // Two buds without effects give a mix without effects.
        assertEquals(List.of(), effects(reversed));

        class_1799 trimmed = new class_1799(ModItems.APPLE_KUSH_TRIMMED);
        use(trimmed, RULES);
        assertEquals(1, trimmed.method_7947(), "only dried buds go in");
    }

    @Test
    void keepsItsContentsThroughSaveAndLoadAndDropsThemWhenBroken() {
        class_2338 pos = new class_2338(3, 64, 0);
        use(new class_1799(ModItems.COMPRESSOR), pos);
        CompressorBlockEntity compressor = (CompressorBlockEntity) GAME.world.method_8321(pos);
        use(plant(ModItems.BAMBOO_HAZE_DRIED, "Good"), pos);
        class_2487 saved = compressor.method_38244(GAME.world.method_30349());
        use(plant(ModItems.SEAGRASS_HAZE_DRIED, "Good"), pos);
        // Loading the tag saved before the second bud went in restores the one-bud state: slot 0
        // holds bamboo and slot 1 is empty.
        compressor.load(saved);
        assertSame(ModItems.BAMBOO_HAZE_DRIED, compressor.getItem(0).method_7909());
        assertTrue(compressor.getItem(1).method_7960());

        GAME.breakBlock(pos);
        // Breaking drops the loaded contents and removes the block entity.
        assertEquals(List.of(ModItems.BAMBOO_HAZE_DRIED), takeDrops().stream().map(class_1799::method_7909).toList());
        assertFalse(GAME.world.method_8321(pos) instanceof CompressorBlockEntity);
    }
}
