// Stand-in for Minecraft's ItemPlacementContext (class_1750): a usage context naming the position to place at.
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1657 player, class_1268 hand, class_2338 pos) {
        super(player, hand, pos);
    }
}
