// Stand-in for Minecraft's MinecraftServer: owns the one server world and runs its ticks.
package net.minecraft.server;

import net.minecraft.class_3218;

public class MinecraftServer {
    private static MinecraftServer current;
    private class_3218 world;

    public MinecraftServer() {
        current = this;
    }

    public static MinecraftServer current() {
        return current;
    }

    /** Creates the overworld; the game calls it once at start. */
    protected void method_3735() {
        world = new class_3218(this);
    }

    public void start() {
        method_3735();
    }

    public class_3218 getOverworld() {
        return world;
    }

    public void execute(Runnable task) {
        task.run();
    }
}
