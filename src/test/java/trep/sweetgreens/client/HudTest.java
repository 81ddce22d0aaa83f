/*
 * Checks the HUD overlays by placing crops and villagers in the shared world, aiming the player at
 * them and reading the draw calls of one HUD render. The reputation test swaps the clock for one
 * that returns the static field now, and hudAt sets now before each render, so animation times are
 * exact millisecond values. All tests share one world, so each places its blocks at its own x
 * position.
 */
package trep.sweetgreens.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_156;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_332;
import net.minecraft.class_3610;
import net.minecraft.class_3612;

import org.junit.jupiter.api.Test;

import standin.Game;
import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.network.ModNetworking;
import trep.sweetgreens.reputation.PlayerReputation;
import trep.sweetgreens.villager.ChillVillager;

class HudTest {
    static final Game GAME = Game.boot();
    /**
     * Read by the clock installed in the reputation test; hudAt writes it before every render.
     */
    static long now;

    /** A crop of the given age on farmland at (x, 64, 5); returns the crop's position. */
    static class_2338 crop(int x, int age) {
        class_2338 farmland = new class_2338(x, 64, 5);
        // Flag 3 is passed on each placement, and the farmland is set before the crop that rests
        // on it.
        GAME.world.method_8652(farmland, class_2246.FARMLAND.method_9564(), 3);
        GAME.world.method_8652(farmland.method_10084(), ModBlocks.APPLE_KUSH_CROP.method_9828(age), 3);
        return farmland.method_10084();
    }

    static List<class_332.Draw> drawn(class_332 context, String texture) {
        return context.draws.stream().filter(d -> d.what() != null && d.what().toString().endsWith(texture)).toList();
    }

    static List<String> texts(class_332 context) {
        return context.draws.stream().filter(d -> d.kind().equals("text")).map(d -> (String) d.what()).toList();
    }

    static class_332 hudAt(long millis) {
        now = millis;
        return GAME.client.renderHud(0);
    }

    static void sync(int reputation) {
        PlayerReputation.set(GAME.player, reputation);
        ModNetworking.sendReputation(GAME.player);
    }

    @Test
    void lookingAtACropOrAVillagerShowsItsOverlay() {
        GAME.lookAt(crop(0, 3));
        class_332 context = GAME.client.renderHud(0);
        // Age 3 of a top age of 6 reads as 50 percent.
        assertTrue(texts(context).contains("Apple Kush Crop (50%)"));
        // Only the 99-wide draws of this texture are counted: three bars, 15 pixels apart.
        assertEquals(List.of(98, 113, 128), drawn(context, "plant_indicator_ui.png").stream().filter(d -> d.w() == 99).map(class_332.Draw::y).toList());
        assertEquals(229, drawn(context, "plant_indicator_ui.png").get(0).x());

        class_1646 villager = new class_1646(class_1299.VILLAGER, GAME.world);
        GAME.world.method_8649(villager);
        GAME.lookAt(villager);
        context = GAME.client.renderHud(0);
        // Eleven draws of the chill texture: the first, then the ten cells that the chill test
        // reads with subList(1, 11).
        assertEquals(11, drawn(context, "chill_indicator.png").size());
        // The plant overlay is drawn only for a crop, not for a villager.
        assertEquals(0, drawn(context, "plant_indicator_ui.png").size());
    }

    @Test
    void thePlantOverlayReadsTheCropUnderABudAndSkipsOtherBlocks() {
        class_2338 full = crop(2, 6);
        GAME.world.method_8652(full.method_10084(), ModBlocks.APPLE_KUSH_BUD.method_9564(), 3);
        // Water is placed at (2, 64, 6), next to the farmland under this crop; the assertions
        // below only require the crop's bars to match when the player aims at the bud.
        GAME.world.setFluidState(full.method_10069(0, -1, 1), new class_3610(class_3612.field_15910, 8));
        GAME.lookAt(full);
        List<class_332.Draw> cropBars = drawn(GAME.client.renderHud(0), "plant_indicator_ui.png");
        GAME.lookAt(full.method_10084());
        class_332 context = GAME.client.renderHud(0);
        assertTrue(texts(context).contains("Apple Kush Crop (100%)"));
        // Aiming at the bud must give exactly the same bar draws as aiming at the crop beneath it.
        assertEquals(cropBars, drawn(context, "plant_indicator_ui.png"));
        GAME.lookAt(crop(4, 1));
        // Age 1 of 6 is 16.67 percent, which the overlay rounds to 17.
        assertTrue(texts(GAME.client.renderHud(0)).contains("Apple Kush Crop (17%)"));
        GAME.lookAt(full.method_10074());
        // Aiming at full.method_10074(), which is neither a crop nor a bud, draws no plant
        // overlay.
        assertEquals(0, drawn(GAME.client.renderHud(0), "plant_indicator_ui.png").size());
    }

    @Test
    void theChillBarFillsOneCellPerChillPoint() {
        class_1646 villager = new class_1646(class_1299.VILLAGER, GAME.world);
        GAME.world.method_8649(villager);
        ((ChillVillager) villager).sweetGreens$setChill(3);
        GAME.lookAt(villager);
        List<class_332.Draw> cells = drawn(GAME.client.renderHud(0), "chill_indicator.png").subList(1, 11);
        // Chill 3 fills the first three cells (u 26), and the other seven show the empty look (u
        // 34).
        assertEquals(List.of(26f, 26f, 26f, 34f, 34f, 34f, 34f, 34f, 34f, 34f), cells.stream().map(class_332.Draw::u).toList());
        // The tenth cell lies at 246 + 8 * 9 = 318, so cells are 9 pixels apart, starting at 246.
        assertEquals(246 + 8 * 9, cells.get(9).x());
    }

    @Test
    void theReputationBarIsSeededSilentlyThenAnimatesQueuedValuesInOrder() {
        class_156.clock = () -> now;
        GAME.lookAt(new class_2338(0, 200, 0));
        // Before any reputation has been synced, nothing is drawn.
        assertEquals(List.of(), hudAt(1000).draws);
        sync(0);
        // The first synced value only seeds the bar, so it still draws nothing.
        assertEquals(List.of(), hudAt(1000).draws);

        sync(50);
        sync(80);
        // The repeated 80 makes the queue 50, 80, 80; the timings below show the first two steps
        // taking 500 ms each.
        sync(80);
        class_332 context = hudAt(1250);
        // At 250 ms in, the value is halfway from 0 to 50.
        assertTrue(texts(context).contains("Red Meat | 25 Rep"));
        // Width is round(14 / 89 * 182) = round(28.63) = 29 pixels.
        assertEquals(Math.round(14 / 89f * 182), drawn(context, "reputation_bar_progress.png").get(0).w());
        // The last draw is fully opaque white while the animation is running.
        assertEquals(0xFFFFFFFF, context.draws.get(context.draws.size() - 1).color());
        assertTrue(texts(hudAt(1500)).contains("Red Meat | 50 Rep"));
        // Halfway through the second step, from 50 to 80, the value reads 65.
        assertTrue(texts(hudAt(1750)).contains("Red Meat | 65 Rep"));
        assertTrue(texts(hudAt(2000)).contains("Red Meat | 80 Rep"));
        // By 2625 the last draw has half alpha (0x80).
        assertEquals(0x80FFFFFF, hudAt(2625).draws.get(hudAt(2625).draws.size() - 1).color());
        // By 2700 the bar has faded out completely and nothing is drawn.
        assertEquals(List.of(), hudAt(2700).draws);
    }
}
