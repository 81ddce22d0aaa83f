// Stand-in for Fabric API's ServerPlayNetworking: server payload receivers and loopback sending to the client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> HANDLERS = new HashMap<>();

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        HANDLERS.put(id, handler);
    }

    /** Goes through the wire codec to the player's connected client, if any. */
    public static void send(class_3222 player, class_8710 payload) {
        if (player.clientPlayer != null) {
            ClientPlayNetworking.receive(PayloadTypeRegistry.playS2C().roundTrip(payload), player.clientPlayer);
        }
    }

    /** Host: hands a payload that arrived from the client to its receiver. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(T payload, class_3222 player) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) HANDLERS.get(payload.method_56479());
        if (handler != null) {
            handler.receive(payload, new Context(player));
        }
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_3222 player) {
    }
}
