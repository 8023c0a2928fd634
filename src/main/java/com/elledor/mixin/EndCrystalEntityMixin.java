/*
 * Cancels method_6835 on class_1511 at its head, for every world and damage source, so none of
 * that method's body ever runs.
 */
package com.elledor.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1511;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1511.class)
public class EndCrystalEntityMixin {
   @Inject(method = "method_6835", at = @At("HEAD"), cancellable = true)
   private void cancelExplosion(class_3218 world, class_1282 source, CallbackInfo ci) {
      ci.cancel();
   }
}
