// Stand-in for Minecraft's SingleStackRecipeInput (class_9696): one stack, as a furnace or campfire cooks it.
package net.minecraft;

public record class_9696(class_1799 stack) implements class_9695 {
    @Override
    public class_1799 method_59984(int slot) {
        return stack;
    }

    @Override
    public int method_59983() {
        return 1;
    }
}
