// Stand-in host: the integrated game, booting the mod as Fabric does and running one server world and its client in this JVM.
package standin;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3929;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.MixinEnvironment;

public final class Game {
    private static Game current;

    public final MinecraftServer server;
    public final class_3218 world;
    public final class_310 client;
    public final class_3222 player;
    public final class_746 clientPlayer;

    /** Boots once per JVM: the registries, like the game's, cannot be filled twice. */
    public static synchronized Game boot() {
        if (current == null) {
            current = new Game();
        }
        return current;
    }

    private Game() {
        ModJson mod = ModJson.load();
        for (ModInitializer initializer : mod.entrypoints("main", ModInitializer.class)) {
            initializer.onInitialize();
        }
        for (ClientModInitializer initializer : mod.entrypoints("client", ClientModInitializer.class)) {
            initializer.onInitializeClient();
        }
        // Loads every mixin target now, so a class that fails to weave shows up in Agent.FAILURES.
        MixinEnvironment.getCurrentEnvironment().audit();

        server = new MinecraftServer();
        server.start();
        world = server.getOverworld();
        try {
            world.method_8433().load();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the recipes", e);
        }

        client = new class_310();
        client.field_1687 = new class_638(world);
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player");
        player = new class_3222(server, world, profile);
        world.method_8649(player);
        clientPlayer = new class_746(client, client.field_1687, profile);
        clientPlayer.connect(player);
        client.field_1724 = clientPlayer;
        class_3222.onMenuOpened = (menu, title) -> client.method_1507(class_3929.open(menu, clientPlayer.method_31548(), title));
        class_3222.onMenuClosed = () -> client.method_1507(null);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(() -> player, payload -> ServerPlayNetworking.send(player, payload), server);
    }
}
