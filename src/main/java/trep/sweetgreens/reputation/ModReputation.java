/*
 * Hooks the reputation system into server events: register clears the stored reputation map once.
 * After that, on each connection join and each respawn, it re-applies the player's title and sends
 * their reputation through ModNetworking, so the shown title and the client cache follow the
 * server value.
 */
package trep.sweetgreens.reputation;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;

import trep.sweetgreens.SweetGreens;
import trep.sweetgreens.network.ModNetworking;

public class ModReputation {

	public static void register() {
		SweetGreens.LOGGER.info("Registering reputation system for {}", "sweet-greens");

		// Initialize reputation system
		PlayerReputation.initialize();

		// Apply reputation titles when players join
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			class_3222 player = handler.method_32311();
			PlayerReputation.applyTitle(player);
			ModNetworking.sendReputation(player);
		});

		// Re-apply titles when players respawn
		ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
			// Uses newPlayer because the stored value is looked up by the key from method_5667, so
			// the reputation itself survives the respawn.
			PlayerReputation.applyTitle(newPlayer);
			ModNetworking.sendReputation(newPlayer);
		});
	}
}
