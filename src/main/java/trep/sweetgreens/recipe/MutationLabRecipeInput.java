/*
 * Wraps two stacks as a two-slot recipe input: slot 0 is first, slot 1 is second, and any other
 * index yields class_1799.field_8037.
 */
package trep.sweetgreens.recipe;

import net.minecraft.class_1799;
import net.minecraft.class_9695;

public record MutationLabRecipeInput(class_1799 first, class_1799 second) implements class_9695 {

    @Override
    public class_1799 method_59984(int slot) {
        return switch (slot) {
            case 0 -> first;
            case 1 -> second;
            default -> class_1799.field_8037;
        };
    }

    @Override
    public int method_59983() {
        return 2;
    }
}
