/*
 * Registers one HUD callback that, on each HUD render, reads the partial tick from the tick
 * counter and draws the plant, villager and reputation overlays in that order.
 */
package trep.sweetgreens.ui;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import trep.sweetgreens.SweetGreens;

public class ModUI {
    public static void register() {
        SweetGreens.LOGGER.info("Registering UI for {}", "sweet-greens");
        HudRenderCallback.EVENT.register((context, tickCounter) -> {
            float partialTick = tickCounter.method_60637(true);
            PlantIndicatorOverlay.render(context, partialTick);
            VillagerIndicatorOverlay.render(context, partialTick);
            ReputationHudOverlay.render(context, partialTick);
        });
    }
}
