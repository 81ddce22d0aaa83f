/*
 * Checks that the two crop flags read from sweet-greens.properties at boot switch off bone meal
 * and replanting. The file is written before Game.boot, checked for the rewritten value, then
 * deleted. The same game is then used to bone-meal a young crop and to harvest a ripe one. The
 * value "yes" is not read as true, so it turns its flag off as well and is saved back as false.
 */
package trep.sweetgreens.crops;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

import standin.Game;
import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.item.ModItems;

class CropConfigTest {
    @Test
    void cropFlagsSetToFalseOrAnOddValueTurnOffBoneMealAndAutoReplant() throws Exception {
        Path dir = FabricLoader.getInstance().getConfigDir();
        Files.createDirectories(dir);
        Path file = dir.resolve("sweet-greens.properties");
        // Written before boot, since the flags are read while the game starts.
        Files.writeString(file, "cropBonemealEnabled=false\ncropAutoreplantEnabled=yes\n");
        Game game;
        try {
            game = Game.boot();
            // The odd value is written back in its parsed form.
            assertTrue(Files.readString(file).contains("cropAutoreplantEnabled=false"));
        } finally {
            // The next test JVM starts from the default flags.
            Files.delete(file);
        }
        class_3218 world = game.world;
        class_2338 crop = new class_2338(0, 65, 0);
        world.method_8652(crop.method_10074(), class_2246.FARMLAND.method_9564(), 3);
        world.method_8652(crop, ModBlocks.APPLE_KUSH_CROP.method_9828(0), 3);

        class_1799 boneMeal = new class_1799(class_1802.BONE_MEAL, 5);
        game.player.method_31548().field_7547.set(0, boneMeal);
        // With bone meal off, the use returns field_5811 and changes nothing: the crop stays at
        // age 0 and all 5 bone meal remain.
        assertEquals(class_1269.field_5811, game.useItemOnBlock(class_1268.field_5808, crop));
        assertEquals(0, ModBlocks.APPLE_KUSH_CROP.method_9829(world.method_8320(crop)));
        assertEquals(5, boneMeal.method_7947());

        class_1799 seeds = new class_1799(ModItems.APPLE_KUSH_SEEDS, 3);
        game.player.method_31548().field_7547.set(0, seeds);
        world.method_8652(crop, ModBlocks.APPLE_KUSH_CROP.method_9828(6), 3);
        world.method_8652(crop.method_10084(), ModBlocks.APPLE_KUSH_BUD.method_9564(), 3);
        // Breaking the bud of an age-6 crop would replant from the held seeds. With the flag off,
        // the crop becomes air and the 3 seeds are untouched.
        game.breakBlock(crop.method_10084());
        assertTrue(world.method_8320(crop).method_27852(class_2246.AIR));
        assertEquals(3, seeds.method_7947());
    }
}
