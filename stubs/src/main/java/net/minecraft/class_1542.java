// Stand-in for Minecraft's ItemEntity (class_1542): an item stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;
    private int pickupDelay;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(class_1299.ITEM, world);
        setPos(x, y, z);
        this.stack = stack;
    }

    public void method_6988() {
        pickupDelay = 10;
    }

    public int getPickupDelay() {
        return pickupDelay;
    }

    public class_1799 getStack() {
        return stack;
    }
}
