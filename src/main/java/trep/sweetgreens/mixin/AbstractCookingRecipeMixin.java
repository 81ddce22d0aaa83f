/*
 * Makes the furnace-style cooking step give dried items made from trimmed inputs the input's
 * potion and lore, and lets those dried outputs stack. Each hook reads the slot list with the
 * input at index 0 and the output at index 2. Each rebuilds the expected result from a copy of the
 * recipe result passed through copyDryingComponents. The boolean check changes its answer only for
 * DriedItem results. The step that shrinks the input either merges the result itself and cancels,
 * or lets the original run, where the INVOKE hook copies components onto the output just before
 * the input is shrunk.
 */
package trep.sweetgreens.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1874;
import net.minecraft.class_2371;
import net.minecraft.class_2609;
import net.minecraft.class_5455;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import trep.sweetgreens.item.DriedItem;
import trep.sweetgreens.item.PlantItemDataHelper;
import trep.sweetgreens.item.TrimmedItem;

@Mixin(class_2609.class)
public abstract class AbstractCookingRecipeMixin {

    // The normal stacking check doesn't account for the copied drying components,
    // so this stacks dried outputs whose components match the existing output.
    @Inject(method = "method_11203", at = @At("HEAD"), cancellable = true)
    private static void sweetGreens$stackCopiedDriedOutputs(
        class_5455 registryAccess,
        class_8786<?> recipeHolder,
        class_2371<class_1799> items,
        int maxStackSize,
        CallbackInfoReturnable<Boolean> cir
    ) {
        // Only cooking recipes are handled; a null or other holder leaves the original method to
        // run unchanged.
        if (recipeHolder == null || !(recipeHolder.comp_1933() instanceof class_1874 cookingRecipe)) {
            return;
        }

        // Index 0 is the input and index 2 the output; index 1 is never read here.
        class_1799 input = items.get(0);
        class_1799 output = items.get(2);
        // An empty output is left to the original body, which places the result and then reaches
        // the INVOKE hook below.
        if (input.method_7960() || output.method_7960()) {
            return;
        }

        // The recipe result is copied first, so the component copy works on a fresh stack and
        // never on the recipe's own result.
        class_1799 expectedResult = copyDryingComponents(input, cookingRecipe.method_8110(registryAccess).method_7972());
        if (!(expectedResult.method_7909() instanceof DriedItem)) {
            return;
        }

        // Item and components must both match, so a dried stack without copied potion and lore
        // does not merge with one that has them, and the original body decides.
        if (!class_1799.method_31577(output, expectedResult)) {
            return;
        }

        // The limit is the smaller of the passed limit and the item's own maximum; with 64 and 16,
        // an output of 15 plus a result of 1 fits, but 16 plus 1 falls through to the original
        // body.
        int maxCount = Math.min(maxStackSize, output.method_7914());
        if (output.method_7947() + expectedResult.method_7947() > maxCount) {
            return;
        }

        // Growing the output, shrinking the input by one and returning true replace the original
        // body, so the INVOKE hook is not reached; the components already match.
        output.method_7933(expectedResult.method_7947());
        input.method_7934(1);
        cir.setReturnValue(true);
    }

    @Inject(method = "method_11192", at = @At("RETURN"), cancellable = true)
    private static void sweetGreens$allowStackingCopiedDriedOutputs(
        class_5455 registryAccess,
        class_8786<?> recipeHolder,
        class_2371<class_1799> items,
        int maxStackSize,
        CallbackInfoReturnable<Boolean> cir
    ) {
        // A false result turns true when the copied result fits, and a true result turns false when
        // the output does not match the copied result, as plain dried items under a trimmed input do.
        if (recipeHolder == null || !(recipeHolder.comp_1933() instanceof class_1874 cookingRecipe)) {
            // Runs at RETURN, so the value set here replaces the answer the original method
            // computed.
            return;
        }

        class_1799 input = items.get(0);
        class_1799 output = items.get(2);
        class_1799 expectedResult = copyDryingComponents(input, cookingRecipe.method_8110(registryAccess).method_7972());
        // An empty or non-dried result keeps the original answer.
        if (expectedResult.method_7960() || !(expectedResult.method_7909() instanceof DriedItem)) {
            return;
        }

        // An empty output slot can always take the result.
        if (output.method_7960()) {
            cir.setReturnValue(true);
            return;
        }

        if (!class_1799.method_31577(output, expectedResult)) {
            cir.setReturnValue(false);
            return;
        }

        int maxCount = Math.min(maxStackSize, output.method_7914());
        // At or above the limit nothing is set, so the original answer stands.
        if (output.method_7947() < maxCount) {
            cir.setReturnValue(true);
        }
    }

    // Copies the trimmed input's potion and lore onto the dried output before the input is consumed.
    @Inject(
        method = "method_11203",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_7934(I)V")
    )
    private static void sweetGreens$copyDryingComponents(
        class_5455 registryAccess,
        class_8786<?> recipeHolder,
        class_2371<class_1799> items,
        int maxStackSize,
        CallbackInfoReturnable<Boolean> cir
    ) {
        // Runs just before the input is shrunk, so the input still holds the trimmed item whose
        // potion and lore are copied.
        class_1799 input = items.get(0);
        class_1799 output = items.get(2);
        // Skips unless the output already holds a DriedItem stack, as it does once the original
        // body has placed or grown it.
        if (output.method_7960() || !(output.method_7909() instanceof DriedItem)) return;
        copyDryingComponents(input, output);
    }

    /**
     * Returns output unchanged unless the input is a TrimmedItem and the output a DriedItem; in
     * that case the helper's result is returned.
     */
    private static class_1799 copyDryingComponents(class_1799 input, class_1799 output) {
        if (input.method_7909() instanceof TrimmedItem && output.method_7909() instanceof DriedItem) {
            return PlantItemDataHelper.copyPotionAndLore(input, output);
        }
        return output;
    }
}
