// Stand-in host: the integrated game, booting the mod as Fabric does and running one server world and its client in this JVM.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1860;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3929;
import net.minecraft.class_3956;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_8786;
import net.minecraft.class_9062;
import net.minecraft.class_9694;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.MixinEnvironment;

public final class Game {
    private static Game current;

    public final MinecraftServer server;
    public final class_3218 world;
    public final class_310 client;
    public class_3222 player;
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
        player = new class_3222(world, profile);
        world.method_8649(player);
        clientPlayer = new class_746(client, client.field_1687, profile);
        clientPlayer.connect(player);
        client.field_1724 = clientPlayer;
        class_3222.onMenuOpened = (menu, title) -> client.method_1507(class_3929.open(menu, clientPlayer.method_31548(), title));
        class_3222.onMenuClosed = () -> client.method_1507(null);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(() -> player, payload -> ServerPlayNetworking.send(player, payload), server);
    }

    /** One server tick: entities, block-entity tickers, random ticks (3 in 4096 per block, as on average in the game) and the time of day. */
    public void tickServer() {
        for (class_1297 entity : new ArrayList<>(world.entities().values())) {
            entity.method_5773();
        }
        world.tickBlockEntities();
        for (class_2338 pos : world.blockPositions()) {
            if (world.field_9229.method_43048(4096) < 3) {
                world.randomTick(pos);
            }
        }
        world.setTimeOfDay(world.method_8532() + 1);
    }

    /** One client tick: the client player's held use, client block-entity tickers, display ticks and the client tick events. */
    public void tickClient() {
        class_638 clientWorld = client.field_1687;
        clientPlayer.method_5773();
        clientWorld.tickBlockEntities();
        for (class_2338 pos : clientWorld.blockPositions()) {
            class_2680 state = clientWorld.method_8320(pos);
            state.method_26204().method_9496(state, clientWorld, pos, clientWorld.field_9229);
        }
        client.tick();
    }

    /** The player uses the item in a hand: first on the client, then on the server, as the game does. */
    public class_1269 useItem(class_1268 hand) {
        clientPlayer.method_5998(hand).method_7909().method_7836(client.field_1687, clientPlayer, hand);
        class_1799 stack = player.method_5998(hand);
        return stack.method_7909().method_7836(world, player, hand).getResult();
    }

    /**
     * The player uses the item in a hand on the block at pos: the block's own use with the item, then its
     * plain use, then the item's (bone meal grows a fertilizable block; a block item places its block,
     * on pos when that block is replaceable, else above it).
     */
    public class_1269 useItemOnBlock(class_1268 hand, class_2338 pos) {
        class_1799 stack = player.method_5998(hand);
        class_2680 state = world.method_8320(pos);
        class_3965 hit = new class_3965(pos);
        class_9062 withItem = state.useWithItem(stack, world, pos, player, hand, hit);
        if (withItem != class_9062.field_47731) {
            return class_1269.field_5812;
        }
        if (hand == class_1268.field_5808) {
            class_1269 result = state.use(world, pos, player, hit);
            if (result != class_1269.field_5811) {
                return result;
            }
        }
        if (stack.method_31574(class_1802.BONE_MEAL) && state.method_26204() instanceof class_2256 fertilizable) {
            if (!fertilizable.method_9651(world, pos, state)) {
                return class_1269.field_5811;
            }
            fertilizable.method_9652(world, world.field_9229, pos, state);
            stack.method_7934(1);
            return class_1269.field_5812;
        }
        if (stack.method_7909() instanceof class_1747 blockItem) {
            return blockItem.place(new class_1750(player, hand, state.method_45474() ? pos : pos.method_10084()));
        }
        return class_1269.field_5811;
    }

    /** The player looks at the block at pos: the client's crosshair target. */
    public void lookAt(class_2338 pos) {
        client.field_1765 = new class_3965(pos);
    }

    /** The player looks at an entity: the client's crosshair target. */
    public void lookAt(class_1297 entity) {
        client.field_1765 = new class_3966(entity);
    }

    /** The player breaks the block at pos: the block's method_9576, then its removal. */
    public void breakBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        state.method_26204().method_9576(world, pos, state, player);
        world.method_8650(pos, false);
    }

    /** The player interacts with the entity it looks at: UseEntityCallback on the client, then on the server, then the entity's own interaction. */
    public class_1269 interact(class_1297 entity) {
        lookAt(entity);
        UseEntityCallback.EVENT.invoker().interact(clientPlayer, client.field_1687, class_1268.field_5808, entity, new class_3966(entity));
        class_1269 result = UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, entity, new class_3966(entity));
        return result != class_1269.field_5811 ? result : entity.interact(player);
    }

    /** The player respawns: a new server player for the same profile replaces the old one, then AFTER_RESPAWN fires. */
    public void respawn() {
        class_3222 old = player;
        old.method_7346();
        old.remove();
        world.entities().remove(old.method_5628());
        player = new class_3222(world, old.method_7334());
        world.method_8649(player);
        clientPlayer.connect(player);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(old, player, false);
    }

    /**
     * The player crafts on a 3x3 grid of nine slots, row by row: the first matching crafting recipe's result.
     * Each slot gives up one item; its remainder takes the slot once empty, else goes to the inventory.
     */
    public class_1799 craft(class_1799... grid) {
        class_9694 input = new class_9694(3, 3, Arrays.asList(grid.clone()));
        class_8786<class_1860<class_9694>> recipe = world.method_8433().method_8132(class_3956.CRAFTING, input, world).orElse(null);
        if (recipe == null) {
            return class_1799.field_8037;
        }
        class_1799 result = recipe.comp_1933().method_8116(input, world.method_30349());
        class_2371<class_1799> remainders = recipe.comp_1933().method_8111(input);
        for (int i = 0; i < grid.length; i++) {
            if (!grid[i].method_7960()) {
                grid[i].method_7934(1);
            }
            if (grid[i].method_7960()) {
                grid[i] = remainders.get(i);
            } else if (!remainders.get(i).method_7960()) {
                player.method_31548().method_7394(remainders.get(i));
            }
        }
        return result;
    }
}
