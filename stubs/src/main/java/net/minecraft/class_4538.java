// Stand-in for Minecraft's WorldView (class_4538): adds the biome and the registry manager.
package net.minecraft;

public interface class_4538 extends class_1920 {
    class_6880<class_1959> method_23753(class_2338 pos);

    class_5455 method_30349();
}
