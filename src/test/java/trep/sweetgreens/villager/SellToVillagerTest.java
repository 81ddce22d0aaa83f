/*
 * Drives selling dried buds to villagers through the sell menu, with server and client copies of
 * the menu and screen. A trade is chosen with ModNetworking.sendSelectTrade, which moves a
 * matching inventory stack into input slot 0. It is carried out with sendExecuteTrade, which takes
 * buds from the input and pays emeralds, reputation and a point of villager chill. The tests cover
 * opening the menu from a villager with no profession or from the bookmark on a merchant screen,
 * and refusals for a stale index, a short input or maximum chill. They also cover quality pricing,
 * emeralds that overflow onto the ground, and moving stacks by clicks and escape.
 */
package trep.sweetgreens.villager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1646;
import net.minecraft.class_1661;
import net.minecraft.class_1728;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_492;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import standin.Game;
import trep.sweetgreens.item.ModItems;
import trep.sweetgreens.network.ModNetworking;
import trep.sweetgreens.reputation.ClientReputation;
import trep.sweetgreens.reputation.PlayerReputation;
import trep.sweetgreens.ui.SellBookmarkButton;
import trep.sweetgreens.ui.SellScreen;
import trep.sweetgreens.ui.menu.SellMenu;

class SellToVillagerTest {
    private static final class_1792 APPLE = ModItems.APPLE_KUSH_DRIED;
    /**
     * A fresh Game per test instance; inventory is that game's player inventory for the whole
     * instance.
     */
    private final Game game = Game.boot();
    private final class_1661 inventory = game.player.method_31548();
    private class_1646 villager;

    /**
     * Runs before every test: it closes any open menu, empties every inventory slot, clears
     * reputation and spawns a new villager for the test.
     */
    @BeforeEach
    void reset() {
        game.player.method_7346();
        for (int i = 0; i < inventory.method_5439(); i++) {
            inventory.method_5447(i, class_1799.field_8037);
        }
        PlayerReputation.reset(game.player);
        villager = new class_1646(class_1299.VILLAGER, game.world);
        game.world.method_8649(villager);
    }

    /**
     * Adds only a quality lore line, with no effect list, to a stack of the given count.
     */
    private static class_1799 buds(class_1792 item, int count, String quality) {
        class_1799 stack = new class_1799(item, count);
        stack.method_57379(class_9334.field_49632, new class_9290(List.of(class_2561.method_43470("Quality: " + quality))));
        return stack;
    }

    /**
     * Sums the counts of every inventory stack of the item, so buds split across slots are all
     * counted.
     */
    private int count(class_1792 item) {
        int total = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            total += inventory.method_5438(i).method_31574(item) ? inventory.method_5438(i).method_7947() : 0;
        }
        return total;
    }

    /**
     * Interacting with a villager that has no profession opens the sell menu directly. The cast
     * fails if a different menu opened.
     */
    private SellMenu open() {
        game.interact(villager);
        return (SellMenu) game.player.field_7512;
    }

    /**
     * Slot 0 of the sell menu is the input that trades take buds from.
     */
    private class_1799 input(SellMenu menu) {
        return menu.method_7611(0).method_7677();
    }

    /** Clicks the menu slot on the open sell screen, with shift held or not. */
    private void click(int slot, boolean shift) {
        SellScreen screen = (SellScreen) game.client.field_1755;
        class_1735 target = screen.field_2797.method_7611(slot);
        game.client.holdShift(shift);
        // The screen origin plus the slot's offset, nudged by one pixel so the click lands inside
        // the slot.
        game.client.mouseClick(screen.field_2776 + target.x + 1, screen.field_2800 + target.y + 1, 0);
        // Shift is released after each click so the next click starts unshifted.
        game.client.holdShift(false);
    }

    @Test
    void sellingToAVillagerWithNoProfession() {
        inventory.method_5447(5, buds(APPLE, 5, "Perfect"));
        SellMenu menu = open();
        assertInstanceOf(SellScreen.class, game.client.field_1755);

        // Selecting trade 0 moves the whole five-bud stack from inventory slot 5 into the input,
        // and the client's menu shows the same count.
        ModNetworking.sendSelectTrade(0);
        assertEquals(5, input(menu).method_7947());
        assertTrue(inventory.method_5438(5).method_7960());
        assertEquals(5, ((SellMenu) game.clientPlayer.field_7512).method_7611(0).method_7677().method_7947());

        // The sale takes 4 of the 5 buds and pays 3 emeralds, 2 reputation and 1 chill, and the
        // client's reputation copy follows the server.
        ModNetworking.sendExecuteTrade(0);
        assertEquals(1, input(menu).method_7947());
        assertEquals(3, count(class_1802.EMERALD));
        assertEquals(2, PlayerReputation.get(game.player));
        assertEquals(1, ((ChillVillager) villager).sweetGreens$getChill());
        assertEquals(2, ClientReputation.get());
    }

    @Test
    void bookmarkOnAMerchantScreenOpensTheSellMenu() {
        // A farmer opens the ordinary merchant menu, whose screen has the sell bookmark among its
        // children.
        villager.setVillagerData(new class_3850(class_3852.FARMER));
        game.interact(villager);
        assertInstanceOf(class_1728.class, game.player.field_7512);
        class_492 screen = assertInstanceOf(class_492.class, game.client.field_1755);
        SellBookmarkButton bookmark = (SellBookmarkButton) screen.children.stream()
                .filter(SellBookmarkButton.class::isInstance).findFirst().orElseThrow();

        // Clicking the bookmark replaces the merchant menu with a sell menu bound to the same
        // villager's id.
        assertTrue(game.client.mouseClick(bookmark.method_46426() + 1, bookmark.method_46427() + 1, 0));
        SellMenu menu = assertInstanceOf(SellMenu.class, game.player.field_7512);
        assertEquals(villager.method_5628(), menu.getVillagerId());
        assertInstanceOf(SellScreen.class, game.client.field_1755);

        // After the menu closes, the villager is pushed to chill 10, and the next interaction
        // shows the merchant screen without a bookmark.
        game.player.method_7346();
        ((ChillVillager) villager).sweetGreens$setChill(10);
        game.interact(villager);
        screen = assertInstanceOf(class_492.class, game.client.field_1755);
        assertFalse(screen.children.stream().anyMatch(SellBookmarkButton.class::isInstance), "a max-chill villager gets no bookmark");
    }

    @Test
    void selectionMovesTheFirstMatchingStackAndHandsTheOldOneBack() {
        inventory.method_5447(0, new class_1799(APPLE, 2));
        inventory.method_5447(1, new class_1799(APPLE, 4));
        inventory.method_5447(2, new class_1799(APPLE, 6));
        inventory.method_5447(3, new class_1799(ModItems.CARROT_KUSH_DRIED, 4));
        SellMenu menu = open();

        // Trade 0 passes over the two buds in slot 0 and takes the four in slot 1, leaving slot
        // 2's six in place.
        ModNetworking.sendSelectTrade(0);
        assertEquals(4, input(menu).method_7947());
        assertTrue(inventory.method_5438(1).method_7960());
        assertEquals(6, inventory.method_5438(2).method_7947());
        assertEquals(0, menu.getSelectedTradeIndex());

        // Switching to trade 1 hands the apple buds back and pulls the carrot buds in, so all 2 +
        // 4 + 6 = 12 apples are in inventory again.
        ModNetworking.sendSelectTrade(1);
        assertTrue(input(menu).method_31574(ModItems.CARROT_KUSH_DRIED));
        assertEquals(12, count(APPLE));
        assertEquals(1, menu.getSelectedTradeIndex());
    }

    @Test
    void tradesAreRefusedForAStaleIndexTooFewItemsOrMaxChill() {
        inventory.method_5447(9, new class_1799(APPLE, 3));
        inventory.method_5447(10, new class_1799(APPLE, 4));
        SellMenu menu = open();
        // Shift-clicking menu slot 1 moves the three buds from inventory slot 9 into the input.
        // That is too few to select a trade, so the index stays -1, and executing -1 is refused.
        click(1, true);
        assertEquals(-1, menu.getSelectedTradeIndex());
        ModNetworking.sendExecuteTrade(menu.getSelectedTradeIndex());
        assertEquals(3, input(menu).method_7947());

        // Selecting trade 0 brings the input to 7 by adding the four from slot 10. Executing the
        // stale index 1 is then refused, and the input stays at 7.
        ModNetworking.sendSelectTrade(0);
        ModNetworking.sendExecuteTrade(1);
        assertEquals(7, input(menu).method_7947());

        ((ChillVillager) villager).sweetGreens$setChill(10);
        // At chill 10 even the selected trade 0 is refused: no buds are taken, and no emeralds or
        // reputation are paid.
        ModNetworking.sendExecuteTrade(0);
        assertEquals(7, input(menu).method_7947());
        assertEquals(0, count(class_1802.EMERALD));
        assertEquals(0, PlayerReputation.get(game.player));

        // One server tick with a max-chill villager closes the sell menu, returns the seven input
        // buds to inventory and clears the client screen.
        game.tickServer();
        assertFalse(game.player.field_7512 instanceof SellMenu);
        assertEquals(7, count(APPLE));
        assertNull(game.client.field_1755);
    }

    @Test
    void qualityChangesPriceAndReputation() {
        // For each quality, a sale of four wheat haze buds goes through trade 2. The expected
        // emerald counts are 2, 3 and 4, and the reputations 1, 2 and 3, for Bad, Good and
        // Perfect.
        String[] qualities = {"Bad", "Good", "Perfect"};
        for (int i = 0; i < 3; i++) {
            PlayerReputation.reset(game.player);
            inventory.method_5447(0, buds(ModItems.WHEAT_HAZE_DRIED, 4, qualities[i]));
            open();
            ModNetworking.sendSelectTrade(2);
            ModNetworking.sendExecuteTrade(2);
            assertEquals(2 + i, count(class_1802.EMERALD));
            assertEquals(1 + i, PlayerReputation.get(game.player));
            // Slot 0 is emptied before the next quality's buds are put there.
            inventory.method_5447(0, class_1799.field_8037);
        }
    }

    @Test
    void aSaleIntoAFullInventoryDropsTheEmeraldsThatDoNotFitAtThePlayer() {
        inventory.method_5447(0, buds(APPLE, 4, "Perfect"));
        open();
        ModNetworking.sendSelectTrade(0);
        // The buds are already in the input when all 36 slots are filled with paper stacks of 64,
        // so no emerald can fit in the inventory.
        for (int i = 0; i < 36; i++) {
            inventory.method_5447(i, new class_1799(class_1802.field_8407, 64));
        }
        ModNetworking.sendExecuteTrade(0);
        List<class_1799> drops = new ArrayList<>();
        // The whole payout lands as one dropped stack of 3, the same 3 emeralds a sale of Perfect
        // apple buds pays into free space.
        game.world.entities().values().removeIf(entity -> entity instanceof class_1542 item && drops.add(item.getStack()));
        assertEquals(1, drops.size());
        assertTrue(drops.get(0).method_31574(class_1802.EMERALD));
        assertEquals(3, drops.get(0).method_7947());
    }

    @Test
    void theMenuClosesAtMaxChillAndTheVillagerThenRefuses() {
        inventory.method_5447(0, new class_1799(APPLE, 5));
        ((ChillVillager) villager).sweetGreens$setChill(9);
        // Starting from chill 9, one sale reaches 10, which closes the menu and hands the one
        // leftover bud back to inventory.
        open();
        ModNetworking.sendSelectTrade(0);
        ModNetworking.sendExecuteTrade(0);
        assertEquals(10, ((ChillVillager) villager).sweetGreens$getChill());
        assertFalse(game.player.field_7512 instanceof SellMenu);
        assertNull(game.client.field_1755);
        assertEquals(1, count(APPLE));

        // A max-chill villager no longer opens a sell menu.
        game.interact(villager);
        assertFalse(game.player.field_7512 instanceof SellMenu);
    }

    @Test
    void clicksMoveStacksBetweenInputAndInventoryAndEscapeHandsTheInputBack() {
        inventory.method_5447(9, new class_1799(APPLE, 5));
        SellMenu menu = open();
        // A shift click moves the five buds into the input and, five being enough, selects trade 0
        // on its own.
        click(1, true);
        assertEquals(5, input(menu).method_7947());
        assertTrue(inventory.method_5438(9).method_7960());
        assertEquals(0, menu.getSelectedTradeIndex());

        // Shift-clicking the input sends the buds back to inventory, where they land in slot 8.
        click(0, true);
        assertTrue(input(menu).method_7960());
        assertEquals(5, inventory.method_5438(8).method_7947());

        // Menu slot 36 shows what landed in inventory slot 8. An unshifted click picks it up and a
        // second click puts it into the input, so inventory holds 0 while the input and its client
        // copy hold 5.
        click(36, false);
        click(0, false);
        assertEquals(5, input(menu).method_7947());
        assertEquals(5, ((SellMenu) game.clientPlayer.field_7512).method_7611(0).method_7677().method_7947());
        assertEquals(0, count(APPLE));
        // Escape closes both the screen and the server menu, and the input's buds go back to
        // inventory.
        game.client.pressKey(GLFW.GLFW_KEY_ESCAPE);
        assertNull(game.client.field_1755);
        assertFalse(game.player.field_7512 instanceof SellMenu);
        assertEquals(5, count(APPLE));
    }
}
