/*
 * Client entrypoint that sets up rendering and client-side hooks. It puts the seven strains' crop
 * and bud blocks on one render layer and registers the UI, discovery, input and client networking
 * handlers. It then links the sell menu type to SellScreen and attaches renderers to the mutation
 * lab and compressor block entities. The menu, block and block-entity fields it reads are filled
 * by the common initializer, which Fabric runs before client entrypoints.
 */
package trep.sweetgreens;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_3929;

import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.block.entity.ModBlockEntities;
import trep.sweetgreens.client.render.CompressorBlockEntityRenderer;
import trep.sweetgreens.client.render.MutationLabBlockEntityRenderer;
import trep.sweetgreens.discovery.ClientDiscoveries;
import trep.sweetgreens.input.ModInputs;
import trep.sweetgreens.network.ModNetworking;
import trep.sweetgreens.ui.ModUI;
import trep.sweetgreens.ui.SellScreen;
import trep.sweetgreens.ui.menu.ModMenuTypes;

public class SweetGreensClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Put all Haze/Kush crop and bud blocks on the cutout render layer (transparent textures)
        BlockRenderLayerMap.INSTANCE.putBlocks(
                class_1921.method_23581(),
                ModBlocks.APPLE_KUSH_CROP, ModBlocks.APPLE_KUSH_BUD,
                ModBlocks.CARROT_KUSH_CROP, ModBlocks.CARROT_KUSH_BUD,
                ModBlocks.WHEAT_HAZE_CROP, ModBlocks.WHEAT_HAZE_BUD,
                ModBlocks.POTATO_HAZE_CROP, ModBlocks.POTATO_HAZE_BUD,
                ModBlocks.BEETROOT_HAZE_CROP, ModBlocks.BEETROOT_HAZE_BUD,
                ModBlocks.BAMBOO_HAZE_CROP, ModBlocks.BAMBOO_HAZE_BUD,
                ModBlocks.SEAGRASS_HAZE_CROP, ModBlocks.SEAGRASS_HAZE_BUD
        );

        // The list above pairs each strain's crop with its bud, so a new strain needs both blocks
        // added there to get the same layer.
        ModUI.register();
        ClientDiscoveries.register();
        ModInputs.register();
        ModNetworking.registerClient();

        // Passes SellScreen's constructor to class_3929.method_17542 together with
        // ModMenuTypes.SELL_MENU.
        class_3929.method_17542(
            ModMenuTypes.SELL_MENU,
            SellScreen::new
        );

        // Fabric's registry takes a constructor reference and builds the renderer itself; the
        // compressor below is registered the same way.
        BlockEntityRendererRegistry.register(
            ModBlockEntities.MUTATION_LAB,
            MutationLabBlockEntityRenderer::new
        );

        BlockEntityRendererRegistry.register(
            ModBlockEntities.COMPRESSOR,
            CompressorBlockEntityRenderer::new
        );
    }
}
