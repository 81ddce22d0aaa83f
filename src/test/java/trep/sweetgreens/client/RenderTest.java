/*
 * Places a mutation lab or compressor on stone with the player turned to a chosen yaw, feeds it
 * items by using them on the block, and renders only its block entity through the shared item
 * renderer. The returned draws are checked for count, stack, display mode, pose translation and
 * seed. A second test checks the creative tab's size and order.
 */
package trep.sweetgreens.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3532;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import standin.Game;
import trep.sweetgreens.item.ModCreativeTab;
import trep.sweetgreens.item.ModItems;

class RenderTest {
    static final Game GAME = Game.boot();

    static void use(class_1935 item, class_2338 pos) {
        GAME.player.method_31548().field_7547.set(0, new class_1799(item));
        // The item is put in slot 0 and used from the main hand.
        GAME.useItemOnBlock(class_1268.field_5808, pos);
    }

    /** Places the block item on stone at (x, 64, 9) with the player turned to yaw, uses the items on it and renders it. */
    static List<class_918.Draw> render(int x, float yaw, class_1935 block, class_1935... items) {
        class_2338 stone = new class_2338(x, 64, 9);
        GAME.world.method_8652(stone, class_2246.STONE.method_9564(), 3);
        GAME.player.setRotation(yaw, 0);
        // Using the block item on the stone places the block above it at (x, 65, 9), and the yaw
        // set just before decides its facing.
        use(block, stone);
        for (class_1935 item : items) {
            // Items are used on the placed block, not on the stone, so they go into it.
            use(item, stone.method_10084());
        }
        class_918 renderer = GAME.client.method_1480();
        // The renderer and its draw list are shared, so clearing here leaves only this block
        // entity's draws.
        renderer.draws.clear();
        GAME.client.renderBlockEntity(GAME.client.field_1687.method_8321(stone.method_10084()), 0);
        return renderer.draws;
    }

    static Vector3f at(class_918.Draw draw) {
        // Reads only the translation of the pose; rotation and scale are ignored.
        return draw.pose().getTranslation(new Vector3f());
    }

    @Test
    void aLabDrawsItsTwoItemsOffsetAndTurnedWithItsFacing() {
        List<class_918.Draw> draws = render(0, 0, ModItems.MUTATION_LAB, class_1802.field_8317, class_1802.field_8279);
        assertEquals(2, draws.size());
        assertTrue(draws.get(0).stack().method_31574(class_1802.field_8317) && draws.get(1).stack().method_31574(class_1802.field_8279));
        assertEquals(class_811.field_4319, draws.get(0).mode());
        // At yaw 0 the two items sit 0.18 either side of the centre on x (0.68 and 0.32), at
        // height 0.12 and z 0.56.
        assertTrue(at(draws.get(0)).equals(new Vector3f(0.68f, 0.12f, 0.56f), 1e-5f));
        assertTrue(at(draws.get(1)).equals(new Vector3f(0.32f, 0.12f, 0.56f), 1e-5f));
        // Each item's seed comes from the hash of the block's position, plus its index.
        int seed = (int) class_3532.method_15389(new class_2338(0, 65, 9));
        assertEquals(List.of(seed, seed + 1), draws.stream().map(class_918.Draw::seed).toList());

        draws = render(4, 90, ModItems.MUTATION_LAB, class_1802.field_8317, class_1802.field_8279);
        // At yaw 90 the offsets turn a quarter turn about the block centre: (+0.18, +0.06) on x
        // and z becomes (-0.06, +0.18), giving 0.44 and 0.68.
        assertTrue(at(draws.get(0)).equals(new Vector3f(0.44f, 0.12f, 0.68f), 1e-5f));
        assertTrue(at(draws.get(1)).equals(new Vector3f(0.44f, 0.12f, 0.32f), 1e-5f));

        draws = render(8, 0, ModItems.COMPRESSOR, ModItems.APPLE_KUSH_DRIED);
        assertEquals(1, draws.size());
        // A compressor with one item draws only that one, at 0.32, 0.12, 0.44.
        assertTrue(at(draws.get(0)).equals(new Vector3f(0.32f, 0.12f, 0.44f), 1e-5f));
    }

    @Test
    void theCreativeTabListsItsItemsInOrder() {
        List<class_1799> entries = ModCreativeTab.SWEET_GREENS_TAB.listEntries();
        // The tab has 34 entries in all; the first five and the last seven (indices 27 to 33) are
        // checked in order.
        assertEquals(34, entries.size());
        assertEquals(List.of(ModItems.APPLE_KUSH_SEEDS, ModItems.APPLE_KUSH, ModItems.APPLE_KUSH_TRIMMED, ModItems.APPLE_KUSH_DRIED, ModItems.CARROT_KUSH_SEEDS),
                entries.subList(0, 5).stream().map(class_1799::method_7909).toList());
        assertEquals(List.of(ModItems.SEAGRASS_HAZE_DRIED, ModItems.COMPRESSED_MIX, ModItems.ROLLING_PAPER, ModItems.ROLLUP, ModItems.CANNAJOURNAL, ModItems.MUTATION_LAB, ModItems.COMPRESSOR),
                entries.subList(27, 34).stream().map(class_1799::method_7909).toList());
    }
}
