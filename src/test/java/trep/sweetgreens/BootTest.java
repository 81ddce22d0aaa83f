/*
 * Boots the game once while capturing standard error. It then checks, in order, the config file
 * the boot writes, a sample entry from each registry the mod fills, a network payload round trip,
 * the failures Agent recorded, the villager's type and the startup log line. A single boot
 * supports every assertion, so a boot failure fails the whole test.
 */
package trep.sweetgreens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import standin.Agent;
import standin.Game;
import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.block.entity.ModBlockEntities;
import trep.sweetgreens.item.ModCreativeTab;
import trep.sweetgreens.item.ModItems;
import trep.sweetgreens.network.ModNetworking;
import trep.sweetgreens.recipe.ModRecipes;
import trep.sweetgreens.ui.menu.ModMenuTypes;
import trep.sweetgreens.villager.ChillVillager;

class BootTest {
    private static class_2960 id(String path) {
        // Every registry lookup below uses the "sweet-greens" namespace, so an entry registered
        // under any other namespace is not found.
        return class_2960.method_60655("sweet-greens", path);
    }

    @Test
    void startRegistersEverythingWeavesEveryMixinAndWritesTheConfig() throws Exception {
        // The original stream is kept so the finally block can restore it even if boot throws;
        // otherwise later output would keep going into the buffer.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush makes each write land in the buffer at once, so the closing check on the init
        // message sees everything written during boot.
        System.setErr(new PrintStream(log, true));
        Game game;
        try {
            game = Game.boot();
        } finally {
            System.setErr(err);
        }

        Path config = FabricLoader.getInstance().getConfigDir().resolve("sweet-greens.properties");
        Properties properties = new Properties();
        try (InputStream in = Files.newInputStream(config)) {
            properties.load(in);
        }
        // Comparing sets requires exactly these four keys: a missing key or any extra key fails,
        // while key order and values are not checked.
        assertEquals(Set.of("mutationLabRecipeEnabled", "compressorRecipeEnabled", "cropBonemealEnabled", "cropAutoreplantEnabled"),
                properties.stringPropertyNames());

        // assertSame checks identity, so each registry must hold the very object in the mod's
        // static field, not an equal copy.
        assertSame(ModBlocks.APPLE_KUSH_CROP, class_7923.field_41175.method_10223(id("apple_kush_crop")));
        assertSame(ModBlocks.COMPRESSOR, class_7923.field_41175.method_10223(id("compressor")));
        assertSame(ModItems.ROLLUP, class_7923.field_41178.method_10223(id("rollup")));
        assertSame(ModBlockEntities.MUTATION_LAB, class_7923.field_41181.method_10223(id("mutation_lab")));
        assertSame(ModRecipes.MUTATION_LAB_TYPE, class_7923.field_41188.method_10223(id("mutation_lab")));
        assertSame(ModRecipes.ROLLUP_SERIALIZER, class_7923.field_41189.method_10223(id("crafting_rollup")));
        assertSame(ModMenuTypes.SELL_MENU, class_7923.field_41187.method_10223(id("sell")));
        assertSame(ModCreativeTab.SWEET_GREENS_TAB, class_7923.field_44687.method_10223(id("sweet_greens")));
        // Encoding and then decoding through the client-to-server registry must give back an equal
        // record, so the codec has to carry the index 4 both ways.
        assertEquals(new ModNetworking.SelectTradePayload(4),
                PayloadTypeRegistry.playC2S().roundTrip(new ModNetworking.SelectTradePayload(4)));

        // The message supplier runs only on failure, so the failure list is printed only when
        // Agent recorded something during boot.
        assertTrue(Agent.FAILURES.isEmpty(), Agent.FAILURES::toString);
        // A villager built the ordinary way must already be a ChillVillager, which shows the
        // villager class was changed at boot and not per instance.
        assertInstanceOf(ChillVillager.class, new class_1646(class_1299.VILLAGER, game.world));
        assertTrue(log.toString().contains("Initialized sweet-greens"), log::toString);
    }
}
