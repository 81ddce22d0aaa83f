// Stand-in for Minecraft's ItemUsageContext (class_1838): who uses which stack at which block.
package net.minecraft;

/**
 * Holds only a position, with no hit side or hit point as Minecraft's has.
 */
public class class_1838 {
    private final class_1657 player;
    private final class_1268 hand;
    private final class_2338 pos;

    public class_1838(class_1657 player, class_1268 hand, class_2338 pos) {
        this.player = player;
        this.hand = hand;
        this.pos = pos;
    }

    public class_1937 getWorld() {
        return player.method_37908();
    }

    public class_2338 getBlockPos() {
        return pos;
    }

    public class_1799 getStack() {
        return player.method_5998(hand);
    }

    public class_2350 method_8042() {
        class_2350[] horizontal = {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034};
        return horizontal[(int) Math.floor(player.getYaw() / 90.0 + 0.5) & 3];
    }
}
