// Stand-in for Minecraft's ClientPlayerEntity (class_746): the client's player, sharing its server twin's inventory.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_1657 {
    public class_3222 serverPlayer;

    public class_746(class_310 client, class_638 world, GameProfile profile) {
        super(world, new class_2338(0, 0, 0), 0, profile);
    }

    /** Pairs this player with its server twin: packets go to it and both show the same inventory lists. */
    public void connect(class_3222 player) {
        serverPlayer = player;
        player.clientPlayer = this;
        method_31548().shareWith(player.method_31548());
    }
}
