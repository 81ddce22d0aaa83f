/*
 * Defines four custom play packets, registers their codecs and receivers, and provides helpers to
 * send each one. A client asks for the sell menu while a merchant screen is open. The server finds
 * the villager behind that screen and opens a SellMenu for it. Selection and execution packets
 * then act on the sender's open SellMenu, and only a trade that succeeds sends the player's
 * reputation back. The client stores that value in ClientReputation. registerServer registers all
 * four payload types, while registerClient adds only the reputation receiver.
 */
package trep.sweetgreens.network;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1646;
import net.minecraft.class_1703;
import net.minecraft.class_1728;
import net.minecraft.class_1915;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_747;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import trep.sweetgreens.mixin.MerchantMenuAccessor;
import trep.sweetgreens.reputation.ClientReputation;
import trep.sweetgreens.reputation.PlayerReputation;
import trep.sweetgreens.ui.menu.SellMenu;
import trep.sweetgreens.villager.ChillVillager;

public class ModNetworking {
    /**
     * Each key pairs a payload record with an id in the "sweet-greens" namespace. The record's
     * method_56479 returns its key, and registerServer binds the key to the record's STREAM_CODEC,
     * so the three must stay in step.
     */
    public static final class_8710.class_9154<OpenSellMenuPayload> OPEN_SELL_MENU =
        new class_8710.class_9154<>(class_2960.method_60655("sweet-greens", "open_sell_menu"));

    public static final class_8710.class_9154<ExecuteTradePayload> EXECUTE_TRADE =
        new class_8710.class_9154<>(class_2960.method_60655("sweet-greens", "execute_trade"));

    public static final class_8710.class_9154<SelectTradePayload> SELECT_TRADE =
        new class_8710.class_9154<>(class_2960.method_60655("sweet-greens", "select_trade"));

    public static final class_8710.class_9154<SyncReputationPayload> SYNC_REPUTATION =
        new class_8710.class_9154<>(class_2960.method_60655("sweet-greens", "sync_reputation"));

    /**
     * Carries no fields, so its codec is built around a single instance instead of reading or
     * writing any data.
     */
    public record OpenSellMenuPayload() implements class_8710 {
        public static final class_9139<class_2540, OpenSellMenuPayload> STREAM_CODEC =
                class_9139.method_56431(new OpenSellMenuPayload());

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return OPEN_SELL_MENU;
        }
    }

    /**
     * The index is written and read with class_9135.field_49675, and the record's constructor
     * rebuilds the payload on the receiving side.
     */
    public record ExecuteTradePayload(int tradeIndex) implements class_8710 {
        public static final class_9139<class_2540, ExecuteTradePayload> STREAM_CODEC =
                class_9139.method_56434(
                        class_9135.field_49675, ExecuteTradePayload::tradeIndex,
                        ExecuteTradePayload::new
                );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return EXECUTE_TRADE;
        }
    }

    public record SelectTradePayload(int tradeIndex) implements class_8710 {
        public static final class_9139<class_2540, SelectTradePayload> STREAM_CODEC =
                class_9139.method_56434(
                        class_9135.field_49675, SelectTradePayload::tradeIndex,
                        SelectTradePayload::new
                );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return SELECT_TRADE;
        }
    }

    public record SyncReputationPayload(int reputation) implements class_8710 {
        public static final class_9139<class_2540, SyncReputationPayload> STREAM_CODEC =
                class_9139.method_56434(
                        class_9135.field_49675, SyncReputationPayload::reputation,
                        SyncReputationPayload::new
                );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return SYNC_REPUTATION;
        }
    }

    /**
     * Registers three client-to-server payload types and one server-to-client type, then the
     * server receivers. The receiver in registerClient relies on SYNC_REPUTATION having been
     * registered here.
     */
    public static void registerServer() {
        PayloadTypeRegistry.playC2S().register(OPEN_SELL_MENU, OpenSellMenuPayload.STREAM_CODEC);
        PayloadTypeRegistry.playC2S().register(EXECUTE_TRADE, ExecuteTradePayload.STREAM_CODEC);
        PayloadTypeRegistry.playC2S().register(SELECT_TRADE, SelectTradePayload.STREAM_CODEC);
        PayloadTypeRegistry.playS2C().register(SYNC_REPUTATION, SyncReputationPayload.STREAM_CODEC);

        // Opens the sell menu for the villager whose merchant screen the sender has open. When no
        // such villager is found, null is passed on, which skips openSellMenu's chill check.
        ServerPlayNetworking.registerGlobalReceiver(OPEN_SELL_MENU, (payload, context) -> {
            class_3222 player = context.player();
            class_1646 villager = resolveCurrentVillager(player);
            openSellMenu(player, villager);
        });

        ServerPlayNetworking.registerGlobalReceiver(EXECUTE_TRADE, (payload, context) -> {
            class_1703 handler = context.player().field_7512;
            // The trade runs only if the sender's open handler is a SellMenu, the sent index
            // equals the index the server already holds as selected, and executeSelectedTrade
            // reports success. A stale index, e.g. 2 sent after the server switched to 3, does
            // nothing. Reputation is re-sent only after a trade that went through.
            if (handler instanceof SellMenu menu
                    && payload.tradeIndex() == menu.getSelectedTradeIndex()
                    && menu.executeSelectedTrade(context.player())) {
                sendReputation(context.player());
            }
        });

        // Ignored unless a SellMenu is open. The selection is applied on the server's menu, and
        // then method_7623 is called on that same handler.
        ServerPlayNetworking.registerGlobalReceiver(SELECT_TRADE, (payload, context) -> {
            class_1703 handler = context.player().field_7512;
            if (handler instanceof SellMenu menu) {
                menu.selectTradeFromInventory(payload.tradeIndex(), context.player());
                context.player().field_7512.method_7623();
            }
        });
    }

    public static void registerClient() {
        // context.client().execute schedules ClientReputation.set on the client's own executor
        // rather than calling it inside the receiver.
        ClientPlayNetworking.registerGlobalReceiver(SYNC_REPUTATION, (payload, context) ->
                context.client().execute(() -> ClientReputation.set(payload.reputation())));
    }

    /**
     * Client-side senders only build and send the payload; the server receivers above decide
     * whether anything happens.
     */
    public static void sendOpenSellMenu() {
        ClientPlayNetworking.send(new OpenSellMenuPayload());
    }

    public static void sendExecuteTrade(int tradeIndex) {
        ClientPlayNetworking.send(new ExecuteTradePayload(tradeIndex));
    }

    public static void sendSelectTrade(int tradeIndex) {
        ClientPlayNetworking.send(new SelectTradePayload(tradeIndex));
    }

    /**
     * Sends the value PlayerReputation.get returns at the moment of the call.
     */
    public static void sendReputation(class_3222 player) {
        ServerPlayNetworking.send(player, new SyncReputationPayload(PlayerReputation.get(player)));
    }

    /**
     * Returns the trader of the player's open class_1728 menu when that trader is a class_1646,
     * and null for any other open menu or trader.
     */
    private static class_1646 resolveCurrentVillager(class_3222 player) {
        if (player.field_7512 instanceof class_1728 merchantMenu) {
            class_1915 merchant = ((MerchantMenuAccessor) merchantMenu).sweetGreens$getTrader();
            return merchant instanceof class_1646 villager ? villager : null;
        }

        return null;
    }

    /**
     * Does nothing for a ChillVillager that reports max chill. Otherwise it opens a SellMenu bound
     * to the villager, null included, titled with the "ui.sweet-greens.sell" translation key.
     */
    public static void openSellMenu(class_3222 player, class_1646 villager) {
        if (villager instanceof ChillVillager chillVillager && chillVillager.sweetGreens$isMaxChill()) {
            return;
        }

        // The factory lambda receives the sync id and player inventory from method_17355 and
        // builds the SellMenu with them.
        player.method_17355(new class_747(
                (syncId, playerInventory, menuPlayer) -> new SellMenu(syncId, playerInventory, villager),
                class_2561.method_43471("ui.sweet-greens.sell")));
    }
}
