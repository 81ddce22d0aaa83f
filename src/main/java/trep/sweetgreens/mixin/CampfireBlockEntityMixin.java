/*
 * Copies a trimmed input's potion and lore onto its dried result when a campfire finishes cooking,
 * matching the furnace hooks. The hook sits just before the call that drops the finished stack and
 * captures the method's locals. This gives it the cooked input and the output stack before the
 * drop.
 */
package trep.sweetgreens.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3924;
import net.minecraft.class_9696;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import trep.sweetgreens.item.DriedItem;
import trep.sweetgreens.item.PlantItemDataHelper;
import trep.sweetgreens.item.TrimmedItem;

@Mixin(class_3924.class)
public abstract class CampfireBlockEntityMixin {

    // Campfire cooking needs the same drying-component copy, applied before the result is dropped.
    @Inject(
        method = "method_31666",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_1264;method_5449(Lnet/minecraft/class_1937;DDDLnet/minecraft/class_1799;)V"
        ),
        locals = LocalCapture.CAPTURE_FAILHARD
    )
    private static void sweetGreens$copyCampfireDryingComponents(
        class_1937 level,
        class_2338 pos,
        class_2680 state,
        class_3924 campfireBlockEntity,
        CallbackInfo ci,
        boolean cookedAny,
        int slot,
        class_1799 input,
        class_9696 recipeInput,
        class_1799 output
    ) {
        // Other pairs drop unchanged; CAPTURE_FAILHARD makes the injection fail if the captured
        // locals no longer match this parameter order.
        if (input.method_7909() instanceof TrimmedItem && output.method_7909() instanceof DriedItem) {
            PlantItemDataHelper.copyPotionAndLore(input, output);
        }
    }
}
