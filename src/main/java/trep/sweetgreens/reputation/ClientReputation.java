package trep.sweetgreens.reputation;

import trep.sweetgreens.ui.ReputationHudOverlay;

/**
 * Client-side cache of reputation values synced from the server.
 */
public final class ClientReputation {
	/**
	 * Clamp before storing so get() and the HUD only ever see values in the server's range.
	 */
	private static int reputation = 0;

	private ClientReputation() {}

	public static int get() {
		return reputation;
	}

	public static void set(int updatedReputation) {
		reputation = PlayerReputation.clamp(updatedReputation);
		ReputationHudOverlay.onReputationSynced(reputation);
	}
}
