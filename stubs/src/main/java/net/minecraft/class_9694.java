// Stand-in for Minecraft's CraftingRecipeInput (class_9694): a width x height crafting grid, row by row.
package net.minecraft;

import java.util.List;

/**
 * Keeps the grid exactly as given, while the game's create trims empty edge rows and columns.
 */
public class class_9694 implements class_9695 {
    private final int width;
    private final int height;
    private final List<class_1799> stacks;

    public class_9694(int width, int height, List<class_1799> stacks) {
        this.width = width;
        this.height = height;
        this.stacks = stacks;
    }

    public int method_59991() {
        return width;
    }

    public int method_59992() {
        return height;
    }

    @Override
    public class_1799 method_59984(int slot) {
        return stacks.get(slot);
    }

    @Override
    public int method_59983() {
        return stacks.size();
    }
}
