/*
 * Sends each of the four payload types through its registered codec and checks that the decoded
 * value equals the original. Payloads sent to the server go through playC2S, and the reputation
 * sync goes through playS2C. The negative values -1 and -100 check that the sign survives
 * encoding.
 */
package trep.sweetgreens.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

import org.junit.jupiter.api.Test;

import standin.Game;

class ModNetworkingTest {
    @Test
    void eachPayloadSurvivesItsCodec() {
        Game.boot();
        PayloadTypeRegistry toServer = PayloadTypeRegistry.playC2S();
        assertEquals(new ModNetworking.OpenSellMenuPayload(), toServer.roundTrip(new ModNetworking.OpenSellMenuPayload()));
        assertEquals(new ModNetworking.SelectTradePayload(3), toServer.roundTrip(new ModNetworking.SelectTradePayload(3)));
        assertEquals(new ModNetworking.ExecuteTradePayload(-1), toServer.roundTrip(new ModNetworking.ExecuteTradePayload(-1)));
        assertEquals(new ModNetworking.SyncReputationPayload(-100),
                PayloadTypeRegistry.playS2C().roundTrip(new ModNetworking.SyncReputationPayload(-100)));
    }
}
