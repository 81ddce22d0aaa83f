/*
 * Generates a getter for the menu's private trader field, so other code can read it.
 */
package trep.sweetgreens.mixin;

import net.minecraft.class_1728;
import net.minecraft.class_1915;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1728.class)
public interface MerchantMenuAccessor {
    @Accessor("field_7863")
    class_1915 sweetGreens$getTrader();
}
