// Stand-in for Minecraft's WorldAccess (class_1936): a readable, changeable world that shows particles.
package net.minecraft;

public interface class_1936 extends class_4538, class_1945 {
    void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ);
}
