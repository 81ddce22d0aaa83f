// Stand-in for Minecraft's CampfireBlockEntity (class_3924): four slots cooking items until their results drop.
package net.minecraft;

import java.util.Optional;

public class class_3924 extends class_2586 {
    private final class_2371<class_1799> items = class_2371.method_10213(4, class_1799.field_8037);
    private final int[] cookingTimes = new int[4];
    private final int[] cookingTotalTimes = new int[4];

    // Made by the host directly, not placed through a block, so it has no block entity type.
    public class_3924(class_2338 pos, class_2680 state) {
        super(null, pos, state);
    }

    public static void method_31666(class_1937 world, class_2338 pos, class_2680 state, class_3924 campfire) {
        boolean cookedAny = false;
        for (int slot = 0; slot < campfire.items.size(); slot++) {
            class_1799 input = campfire.items.get(slot);
            if (input.method_7960()) {
                continue;
            }
            cookedAny = true;
            campfire.cookingTimes[slot]++;
            if (campfire.cookingTimes[slot] >= campfire.cookingTotalTimes[slot]) {
                class_9696 recipeInput = new class_9696(input);
                class_1799 result = world.method_8433().method_8132(class_3956.CAMPFIRE_COOKING, recipeInput, world)
                        .map(entry -> entry.comp_1933().method_8116(recipeInput, world.method_30349())).orElse(input);
                class_1264.method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), result);
                campfire.items.set(slot, class_1799.field_8037);
            }
        }
        if (cookedAny) {
            campfire.method_5431();
        }
    }

    // Moves one item of the stack onto a free slot when a campfire recipe cooks it, timed by that recipe.
    public boolean addItem(class_1937 world, class_1799 stack) {
        for (int slot = 0; slot < items.size(); slot++) {
            if (items.get(slot).method_7960()) {
                Optional<class_8786<class_1874>> recipe = world.method_8433()
                        .method_8132(class_3956.CAMPFIRE_COOKING, new class_9696(stack), world);
                if (recipe.isEmpty()) {
                    return false;
                }
                cookingTimes[slot] = 0;
                cookingTotalTimes[slot] = recipe.get().comp_1933().cookingTime();
                items.set(slot, stack.method_46651(1));
                stack.method_7934(1);
                return true;
            }
        }
        return false;
    }
}
