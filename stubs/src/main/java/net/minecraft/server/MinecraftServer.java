// Stand-in for Minecraft's MinecraftServer: owns the one server world and runs its ticks.
package net.minecraft.server;

import net.minecraft.class_3218;

public class MinecraftServer {
    private class_3218 world;

    /** Creates the overworld; the game calls it once at start. */
    protected void method_3735() {
        world = new class_3218();
    }

    public void start() {
        method_3735();
    }

    public class_3218 getOverworld() {
        return world;
    }
}
