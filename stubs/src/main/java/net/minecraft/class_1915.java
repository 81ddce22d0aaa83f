// Stand-in for Minecraft's Merchant (class_1915): something that trades with players.
package net.minecraft;

public interface class_1915 {
}
