/*
 * At the end of each player tick method_5773, sets a server player's Air Step jumps used back to 0
 * whenever that player is on the ground. This clears both the extra-jump limit and the fall
 * immunity that depends on the counter.
 */
package com.elledor.mixin;

import com.elledor.network.ElledorNetworking;

import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Reset Air Step air jumps when the player lands. */
@Mixin(class_1657.class)
public class AirStepResetMixin {

   @Inject(method = "method_5773", at = @At("TAIL"))
   private void elledor$resetAirJumpsOnGround(CallbackInfo ci) {
      class_1657 player = (class_1657)(Object)this;
      // The counter is kept only for server players, so client-world instances and any non-server
      // player type return here.
      if (player.method_73183().method_8608()) return;
      if (!(player instanceof class_3222 sp)) return;
      if (sp.method_24828()) {
         ElledorNetworking.setAirJumpsUsed(sp, 0);
      }
   }
}
