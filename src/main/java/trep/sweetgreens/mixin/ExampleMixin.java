/*
 * Adds an empty handler at the head of a server method, so it changes no behaviour and only shows
 * how an injection is declared.
 */
package trep.sweetgreens.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
    @Inject(at = @At("HEAD"), method = "method_3735")
    private void init(final CallbackInfo info) {
        // This code is injected into the start of MinecraftServer.loadLevel()V
    }
}
