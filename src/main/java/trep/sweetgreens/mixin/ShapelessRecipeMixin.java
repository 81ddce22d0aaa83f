/*
 * Shapeless recipes that produce a TrimmedItem take the potion and lore of the ingredient being
 * trimmed, and a field_8868 item in the grid stays with one more point of damage. The result hook
 * scans the grid after the result is built and copies from the first non-empty stack that is not
 * field_8868. The remainder method returns one stack per grid slot.
 */
package trep.sweetgreens.mixin;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1867;
import net.minecraft.class_2371;
import net.minecraft.class_7225;
import net.minecraft.class_9694;
import net.minecraft.class_9695;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import trep.sweetgreens.item.PlantItemDataHelper;
import trep.sweetgreens.item.TrimmedItem;

@Mixin(class_1867.class)
public abstract class ShapelessRecipeMixin {

    /**
     * The recipe's own result, read to decide whether the field_8868 item stays in the grid.
     */
    @Shadow @Final class_1799 field_9050;

    @Inject(method = "method_17729", at = @At("RETURN"))
    private void sweetGreens$copyTrimComponents(
        class_9694 input, class_7225.class_7874 registries,
        CallbackInfoReturnable<class_1799> cir
    ) {
        class_1799 result = cir.getReturnValue();
        // Results that are empty or not TrimmedItem are returned as built.
        if (result.method_7960() || !(result.method_7909() instanceof TrimmedItem)) return;

        // Only the first qualifying stack is copied from; a second plant stack in the grid is
        // ignored.
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (!stack.method_7960() && stack.method_7909() != class_1802.field_8868) {
                PlantItemDataHelper.copyPotionAndLore(stack, result);
                break;
            }
        }
    }

    /**
     * Adding this method to the recipe class means every shapeless recipe computes its leftovers
     * here, not only trimming ones.
     */
    public class_2371<class_1799> method_8111(class_9695 input) {
        // Starts as one empty stack per slot, so slots not set below leave nothing behind.
        class_2371<class_1799> remaining = class_2371.method_10213(
            input.method_59983(),
            class_1799.field_8037
        );

        for (int i = 0; i < remaining.size(); ++i) {
            class_1799 stack = input.method_59984(i);
            class_1792 item = stack.method_7909();

            // The field_8868 item is kept only when the result is a TrimmedItem; otherwise it goes
            // through the generic remainder branch.
            if (item == class_1802.field_8868 && this.field_9050.method_7909() instanceof TrimmedItem) {
                class_1799 damaged = stack.method_7972();
                // Damage rises by one on a copy; with max damage 10, damage 8 becomes 9 and is
                // kept, while 9 becomes 10 and the slot stays empty.
                damaged.method_7974(damaged.method_7919() + 1);

                if (damaged.method_7919() < damaged.method_7936()) {
                    remaining.set(i, damaged);
                }
            } else if (item.method_7857()) {
                remaining.set(i, new class_1799(item.method_7858()));
            }
        }

        return remaining;
    }
}
