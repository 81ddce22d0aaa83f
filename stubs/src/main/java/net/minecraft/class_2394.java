// Stand-in for Minecraft's ParticleEffect (class_2394): something a world can show as particles.
package net.minecraft;

public interface class_2394 {
}
