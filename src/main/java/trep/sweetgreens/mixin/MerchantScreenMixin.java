package trep.sweetgreens.mixin;

import net.minecraft.class_1646;
import net.minecraft.class_1661;
import net.minecraft.class_1728;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_465;
import net.minecraft.class_492;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import trep.sweetgreens.network.ModNetworking;
import trep.sweetgreens.ui.SellBookmarkButton;
import trep.sweetgreens.villager.ChillVillager;

@Mixin(class_492.class)
public abstract class MerchantScreenMixin extends class_465<class_1728> {

    /**
     * Present only so the class compiles against its superclass; Mixin does not call this
     * constructor.
     */
    private MerchantScreenMixin(class_1728 menu, class_1661 playerInv, class_2561 title) {
        super(menu, playerInv, title);
    }

    /**
     * TAIL places the bookmark after the screen's own method_25426 work has finished.
     */
    @Inject(method = "method_25426", at = @At("TAIL"))
    private void sweetGreens$addSellBookmark(CallbackInfo ci) {
        // The client menu's trader is not the villager, so the villager is read from the entity
        // under the crosshair, which the player has just used. ChillVillager is present at
        // runtime through VillagerMixin, and a max-chill villager gets no bookmark.
        if (class_310.method_1551().field_1765 instanceof class_3966 entityHit
            && entityHit.method_17782() instanceof class_1646 villager
            && villager instanceof ChillVillager chillVillager
            && chillVillager.sweetGreens$isMaxChill()) return;

        // Placed 22 left of field_2776 + field_2792 and 16 above field_2800.
        int bookmarkX = field_2776 + field_2792 - 22;
        int bookmarkY = field_2800 - 16;
        method_37063(new SellBookmarkButton(bookmarkX, bookmarkY, ModNetworking::sendOpenSellMenu));
    }
}
