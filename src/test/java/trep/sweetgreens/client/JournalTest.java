/*
 * Tests the journal screen on the shared booted game. open() syncs reputation from the server,
 * puts the journal in the held slot and uses it, and each test then renders and counts texts,
 * textures and text colours in the recorded draws. The forward button is at (310, 185) and the
 * back button at (100, 185). One test removes a trade from ModSellTrades' private list by
 * reflection and restores it in finally, so later tests see the full list again.
 */
package trep.sweetgreens.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

import standin.Game;
import trep.sweetgreens.item.ModItems;
import trep.sweetgreens.loot.ModSellTrades;
import trep.sweetgreens.loot.SellTradeEntry;
import trep.sweetgreens.network.ModNetworking;
import trep.sweetgreens.reputation.PlayerReputation;
import trep.sweetgreens.ui.CannaJournalScreen;

class JournalTest {
    static final Game GAME = Game.boot();

    /** Syncs the reputation from the server, then uses the journal; the book's left is 78, its top 30. */
    static void open(int reputation) {
        PlayerReputation.set(GAME.player, reputation);
        // Reputation is synced before the journal is used, so the screen opens with this value and
        // not the previous test's.
        ModNetworking.sendReputation(GAME.player);
        // The journal goes in slot 0 so that the main-hand use below finds it.
        GAME.player.method_31548().field_7547.set(0, new class_1799(ModItems.CANNAJOURNAL));
        GAME.useItem(class_1268.field_5808);
        assertInstanceOf(CannaJournalScreen.class, GAME.client.field_1755);
    }

    static List<String> texts(class_332 context) {
        return context.draws.stream().filter(d -> d.kind().equals("text")).map(d -> (String) d.what()).toList();
    }

    static long count(class_332 context, String texture) {
        return context.draws.stream().filter(d -> d.what() != null && d.what().toString().endsWith(texture)).count();
    }

    static Set<Integer> colours(class_332 context, String text) {
        // Draws of the text with colour 0 are skipped, so only coloured draws of that string
        // count.
        return context.draws.stream().filter(d -> text.equals(d.what()) && d.color() != 0).map(class_332.Draw::color).collect(Collectors.toSet());
    }

    @Test
    void usingTheJournalOpensItAndTheForwardButtonTurnsToTheNextSpread() {
        open(0);
        class_332 context = GAME.client.renderScreen(0, 0);
        assertTrue(texts(context).containsAll(List.of("Apple Kush", "Carrot Kush", "Speed", "Night Vision", "Green Bean")));
        // The first spread shows two recipe panels, with a forward button and no back button.
        assertEquals(2, count(context, "cannajournaljournal_recipe.png"));
        assertEquals(1, count(context, "page_forward"));
        assertEquals(0, count(context, "page_backward"));

        // mouseClick returns true only when the click is handled, here by turning the page.
        assertTrue(GAME.client.mouseClick(310, 185, 0));
        context = GAME.client.renderScreen(0, 0);
        assertTrue(texts(context).contains("Unlock Red Meat"));
        assertEquals(1, count(context, "page_backward"));
    }

    @Test
    void pagesLockByTitleTurnWithinBoundsAndShowPriceAndReputationColours() {
        open(0);
        class_332 context = GAME.client.renderScreen(0, 0);
        // At reputation 0 on the first spread, "2" is drawn only in red and "1" only in green.
        assertEquals(Set.of(0xFF3C3C), colours(context, "2"));
        assertEquals(Set.of(0x55FF55), colours(context, "1"));
        assertEquals(0, count(context, "reputation_bar_progress.png"));
        // On the first spread the back click is not handled and returns false.
        assertFalse(GAME.client.mouseClick(100, 185, 0));

        GAME.client.mouseClick(310, 185, 0);
        context = GAME.client.renderScreen(0, 0);
        // At reputation 0 both entries on the second spread are locked, and the locked one hides
        // the Wheat Haze title.
        assertEquals(2, count(context, "locked_overlay.png"));
        assertFalse(texts(context).contains("Wheat Haze"));

        // Reopening starts again at the first spread, so one forward click reaches the second
        // spread with reputation 55.
        open(55);
        GAME.client.mouseClick(310, 185, 0);
        context = GAME.client.renderScreen(0, 0);
        assertEquals(0, count(context, "locked_overlay.png"));
        assertTrue(texts(context).containsAll(List.of("Wheat Haze", "Potato Haze", "Red Meat")));
        assertEquals(Set.of(0x55FF55), colours(context, "3"));
        // With reputation 55 the first progress bar draw is 90 wide.
        assertEquals(90, context.draws.stream().filter(d -> d.what() != null && d.what().toString().endsWith("reputation_bar_progress.png")).findFirst().orElseThrow().w());

        GAME.client.mouseClick(310, 185, 0);
        GAME.client.mouseClick(310, 185, 0);
        context = GAME.client.renderScreen(0, 0);
        // The fourth spread is the last one: one entry is locked, there is no forward button, and
        // a forward click is not handled.
        assertTrue(texts(context).contains("Unlock Known Provider"));
        assertEquals(1, count(context, "locked_overlay.png"));
        assertEquals(0, count(context, "page_forward"));
        assertFalse(GAME.client.mouseClick(310, 185, 0));
        GAME.client.mouseClick(100, 185, 0);
        GAME.client.mouseClick(100, 185, 0);
        GAME.client.mouseClick(100, 185, 0);
        // Three back clicks from the fourth spread return to the first, which has no back button.
        assertEquals(0, count(GAME.client.renderScreen(0, 0), "page_backward"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void aPlantWithoutATradeShowsDashesInRed() throws Exception {
        // As if the data held no Apple Kush trade.
        Field field = ModSellTrades.class.getDeclaredField("TRADES");
        // TRADES is private, so it can only be reached by reflection; remove() below needs the
        // list to be changeable.
        field.setAccessible(true);
        List<SellTradeEntry> trades = (List<SellTradeEntry>) field.get(null);
        // Takes the first entry out, which the check below treats as the Apple Kush trade, and
        // keeps it so it can be put back.
        SellTradeEntry apple = trades.remove(0);
        try {
            open(0);
            class_332 context = GAME.client.renderScreen(0, 0);
            // With no trade for this plant, ten dashes are drawn in place of its values.
            assertEquals(10, context.draws.stream().filter(d -> "-".equals(d.what())).count());
            assertEquals(Set.of(0xFF3C3C), colours(context, "-"));
        } finally {
            // Puts the trade back at index 0 even if the assertions fail, so the shared list is
            // whole again for later tests.
            trades.add(0, apple);
        }
    }
}
