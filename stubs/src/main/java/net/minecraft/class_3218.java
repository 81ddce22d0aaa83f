// Stand-in for Minecraft's ServerWorld (class_3218): the server's world.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false, 0L, null);
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public int method_14199(class_2394 effect, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particle(effect, x, y, z, count));
        return count;
    }
}
