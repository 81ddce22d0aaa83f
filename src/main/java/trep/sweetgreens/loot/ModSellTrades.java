/*
 * Reads a JSON array of sell trades from a bundled resource and keeps the entries in a static
 * list. Trades are looked up by list index or by input item. Each element needs the fields item,
 * count, result, result_count and reputation, and item ids are resolved through the item registry.
 * Every call to register appends, so calling it twice lists each trade twice.
 */
package trep.sweetgreens.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import trep.sweetgreens.SweetGreens;

public class ModSellTrades {
    private static final List<SellTradeEntry> TRADES = new ArrayList<>();

    public static void register() {
        SweetGreens.LOGGER.info("Loading sell trades for {}", "sweet-greens");
        loadTrades();
    }

    private static void loadTrades() {
        // A missing resource is logged and leaves the list empty. Any error while parsing is
        // logged and stops the loop, and the entries added before the bad element stay in the
        // list.
        try (InputStream stream = ModSellTrades.class.getResourceAsStream("/data/sweet-greens/sell_trades.json")) {
            if (stream == null) {
                SweetGreens.LOGGER.error("Could not find sell_trades.json");
                return;
            }

            JsonArray array = JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonArray();
            for (JsonElement element : array) {
                JsonObject obj = element.getAsJsonObject();

                class_1792 inputItem = class_7923.field_41178.method_10223(class_2960.method_60654(obj.get("item").getAsString()));
                int inputCount = obj.get("count").getAsInt();
                class_1792 resultItem = class_7923.field_41178.method_10223(class_2960.method_60654(obj.get("result").getAsString()));
                int resultCount = obj.get("result_count").getAsInt();
                int reputation = obj.get("reputation").getAsInt();

                TRADES.add(new SellTradeEntry(inputItem, inputCount, resultItem, resultCount, reputation));
            }

            SweetGreens.LOGGER.info("Loaded {} sell trades", TRADES.size());
        } catch (Exception e) {
            SweetGreens.LOGGER.error("Failed to load sell trades", e);
        }
    }

    /**
     * Returns a read-only view of the live list, so later loads show through it.
     */
    public static List<SellTradeEntry> getTrades() {
        return Collections.unmodifiableList(TRADES);
    }

    /**
     * An index outside the list returns null rather than throwing.
     */
    public static SellTradeEntry getTrade(int index) {
        if (index >= 0 && index < TRADES.size()) {
            return TRADES.get(index);
        }
        return null;
    }

    /**
     * Returns the first trade whose input item is the same object, or null if there is none.
     */
    public static SellTradeEntry getTrade(class_1792 inputItem) {
        for (SellTradeEntry trade : TRADES) {
            if (trade.inputItem() == inputItem) {
                return trade;
            }
        }
        return null;
    }
}
