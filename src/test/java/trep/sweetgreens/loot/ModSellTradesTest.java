/*
 * Checks the sell trades loaded from data: seven entries in a fixed order, compared by value, and
 * lookups by index or by sold item that return null outside the list. The trades field is read
 * when JUnit builds each test instance. That happens after the static @BeforeAll boot, so the data
 * is loaded by then.
 */
package trep.sweetgreens.loot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraft.class_1802;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Game;
import trep.sweetgreens.item.ModItems;

class ModSellTradesTest {
    private final List<SellTradeEntry> trades = ModSellTrades.getTrades();

    @BeforeAll
    static void boot() {
        Game.boot();
    }

    @Test
    void tradesAreReadFromTheData() {
        assertEquals(7, trades.size());
        assertEquals(new SellTradeEntry(ModItems.APPLE_KUSH_DRIED, 4, class_1802.EMERALD, 2, 1), trades.get(0));
        // The last entry, index 6, pays 6 emeralds for 4 dried seagrass haze.
        assertEquals(new SellTradeEntry(ModItems.SEAGRASS_HAZE_DRIED, 4, class_1802.EMERALD, 6, 5), trades.get(6));
    }

    @Test
    void tradesAreLookedUpByIndexAndByItem() {
        assertNull(ModSellTrades.getTrade(-1));
        // Index 7 is one past the last of the seven entries.
        assertNull(ModSellTrades.getTrade(7));
        assertSame(trades.get(3), ModSellTrades.getTrade(3));
        assertSame(trades.get(4), ModSellTrades.getTrade(ModItems.BEETROOT_HAZE_DRIED));
        // No trade sells emeralds, so this lookup gives null.
        assertNull(ModSellTrades.getTrade(class_1802.EMERALD));
    }
}
