// Stand-in for Minecraft's ServerWorld (class_3218): the server's world.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false, 0L, null);
    }

    /**
     * Returns count, unlike Minecraft's player tally.
     */
    public int method_14199(class_2394 effect, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particle(effect, x, y, z, count));
        return count;
    }
}
