// Stand-in for Minecraft's BlockItem (class_1747): an item that places its block.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_1269 place(class_1750 context) {
        class_1937 world = context.getWorld();
        class_2680 state = block.method_9605(context);
        if (state == null || !world.method_8320(context.getBlockPos()).method_45474()
                || !block.method_9558(state, world, context.getBlockPos())) {
            return class_1269.FAIL;
        }
        world.method_8652(context.getBlockPos(), state, 3);
        // Takes one item even from a creative player, unlike Minecraft's BlockItem.
        context.getStack().method_7934(1);
        return class_1269.field_5812;
    }
}
