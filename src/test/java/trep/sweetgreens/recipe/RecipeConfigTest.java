/*
 * Boots a separate Game with a config file that switches the mutation lab recipe off, then checks
 * that the lab recipe is absent while another recipe still crafts. The file is written into the
 * loader's config directory before booting and deleted right after, so it only affects this boot.
 */
package trep.sweetgreens.recipe;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

import standin.Game;
import trep.sweetgreens.item.ModItems;

class RecipeConfigTest {
    @Test
    void aRecipeSwitchedOffInTheConfigIsNotLoaded() throws Exception {
        Path dir = FabricLoader.getInstance().getConfigDir();
        Files.createDirectories(dir);
        Path file = dir.resolve("sweet-greens.properties");
        // The file has to be in place before Game.boot is called, because the recipe list is
        // checked on the world that boot creates.
        Files.writeString(file, "mutationLabRecipeEnabled=false\n");
        Game game;
        try {
            game = Game.boot();
        } finally {
            // Deleted in finally, so a failed boot cannot leave the switch in place for other
            // boots in the same run.
            Files.delete(file);
        }

        assertFalse(game.world.method_8433().recipes().stream().anyMatch(r -> r.id().getPath().equals("mutation_lab")));
        class_1799 E = class_1799.field_8037;
        // The lab's own ingredients, in the same slots the mutation lab test uses, now craft
        // nothing.
        assertTrue(game.craft(new class_1799(class_1802.IRON_INGOT), new class_1799(class_1802.GLASS_BOTTLE),
                new class_1799(class_1802.field_8317), E, E, E, E, E, E).method_7960());
        // Only the lab recipe is switched off: the compressor still crafts.
        assertSame(ModItems.COMPRESSOR, game.craft(new class_1799(class_1802.IRON_INGOT), new class_1799(class_1802.PISTON),
                E, E, E, E, E, E, E).method_7909());
    }
}
