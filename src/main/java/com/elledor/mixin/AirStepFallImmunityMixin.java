/*
 * Rewrites the incoming damage amount at the start of method_64397 on living entities. When the
 * damage source carries the class_8111.field_42345 tag and the target is a server player whose Air
 * Step jumps used is above 0, the amount becomes 0. All other cases pass the amount through
 * unchanged.
 */
package com.elledor.mixin;

import com.elledor.network.ElledorNetworking;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/** Once you've used your Air Step extra jump while airborne, you don't take fall damage until you land again. */
@Mixin(class_1309.class)
public class AirStepFallImmunityMixin {

   @ModifyVariable(method = "method_64397", at = @At("HEAD"), argsOnly = true)
   private float elledor$noFallDamageAfterAirStep(float amount, class_3218 world, class_1282 source) {
      // Zero or negative amounts, null sources and sources without the tag are returned untouched
      // before any cast.
      if (amount <= 0 || source == null || !source.method_49708(class_8111.field_42345)) {
         return amount;
      }
      class_1309 self = (class_1309)(Object)this;
      if (!(self instanceof class_3222 player)) {
         return amount;
      }
      // Immunity depends only on the server-side counter, which is cleared on landing by
      // AirStepResetMixin.
      return ElledorNetworking.getAirJumpsUsed(player) > 0 ? 0.0f : amount;
   }
}
