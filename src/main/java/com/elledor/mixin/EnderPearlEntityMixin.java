package com.elledor.mixin;

import net.minecraft.class_1684;
import net.minecraft.class_239;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1684.class)
public class EnderPearlEntityMixin {

    /**
     * Cancels the collision handling of thrown ender pearls so the owner is
     * never teleported; the pearl is simply removed instead.
     */
    @Inject(method = "method_7488", at = @At("HEAD"), cancellable = true)
    private void cancelTeleport(class_239 hitResult, CallbackInfo ci) {
        // The mixin class is never instantiated, so the double cast reaches the entity this
        // handler is merged into.
        class_1684 self = (class_1684) (Object) this;
        // Remove the pearl without teleporting its owner
        self.method_31472();
        // Cancelling at HEAD skips the whole original handler.
        ci.cancel();
    }
}
