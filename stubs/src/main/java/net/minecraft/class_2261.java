// Stand-in for Minecraft's PlantBlock (class_2261): a block that needs a fitting floor below it.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2261 extends class_2248 {
    protected class_2261(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected abstract MapCodec<? extends class_2261> method_53969();

    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // Only these three blocks count here; Minecraft accepts farmland or anything in the dirt
        // block tag.
        return floor.method_27852(class_2246.FARMLAND) || floor.method_27852(class_2246.DIRT) || floor.method_27852(class_2246.GRASS_BLOCK);
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        return method_9695(world.method_8320(below), world, below);
    }
}
