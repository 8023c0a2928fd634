/*
 * At the start of method_55766 on class_2244, returns class_1269.field_21466 and skips the rest of
 * the method. This happens only on the server and only when the world's dimension type reports
 * comp_642 as false. In every other case, vanilla behavior runs.
 */
package com.elledor.mixin;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2244.class)
public class BedExplosionMixin {
   @Inject(method = "method_55766", at = @At("HEAD"), cancellable = true)
   private void preventBedExplosion(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
      // The client side is never cancelled here; only the server result is replaced.
      if (!world.method_8608() && !world.method_8597().comp_642()) {
         cir.setReturnValue(class_1269.field_21466);
      }
   }
}
