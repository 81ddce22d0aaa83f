/*
 * Common Fabric entrypoint that loads the config and then calls each subsystem's register method
 * once, in a fixed sequence, before logging that startup finished. Order matters where one step
 * reads another's results: ModPlantAttributes keys its maps on ModBlocks crop fields, so it runs
 * after ModBlocks.register().
 */
package trep.sweetgreens;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import trep.sweetgreens.attributes.ModPlantAttributes;
import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.block.entity.ModBlockEntities;
import trep.sweetgreens.config.ModResourceConditions;
import trep.sweetgreens.config.SweetGreensConfig;
import trep.sweetgreens.discovery.ModDiscoveries;
import trep.sweetgreens.item.ModCreativeTab;
import trep.sweetgreens.item.ModItems;
import trep.sweetgreens.loot.ModLootTables;
import trep.sweetgreens.loot.ModSellTrades;
import trep.sweetgreens.network.ModNetworking;
import trep.sweetgreens.recipe.ModRecipes;
import trep.sweetgreens.reputation.ModReputation;
import trep.sweetgreens.ui.menu.ModMenuTypes;
import trep.sweetgreens.villager.ModVillagerInteractions;

/**
 * Main mod initializer. Registers all blocks, items, attributes, etc.
 */
public class SweetGreens implements ModInitializer {
    /**
     * Also names the SLF4J logger below; ModPlantAttributes logs the same string as a literal
     * rather than through this constant.
     */
    public static final String MOD_ID = "sweet-greens";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Config is loaded before any registration.
        SweetGreensConfig.load();
        ModResourceConditions.register();
        ModBlocks.register();
        ModBlockEntities.register();
        ModItems.register();
        ModCreativeTab.register();
        ModPlantAttributes.register();
        ModDiscoveries.register();
        ModRecipes.register();

        ModLootTables.register();
        ModSellTrades.register();

        ModMenuTypes.register();
        ModNetworking.registerServer();
        ModReputation.register();
        ModVillagerInteractions.register();

        // Reached only if every register call returned normally; an exception from any of them
        // propagates out of onInitialize and this line is skipped.
        LOGGER.info("Initialized {}", MOD_ID);
    }
}
