/*
 * Client entry point. It binds the upgrader screen to its handler type and runs an end-of-tick
 * check for Air Step. On a new press of the jump key while airborne, it sends a single
 * AirJumpPayload. A static counter allows at most one send per airborne stretch, and the counter
 * is reset on the ground.
 */
package com.elledor.client;

import com.elledor.LegendaryEnchantHelper;
import com.elledor.network.AirJumpPayload;
import com.elledor.screen.ModScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3929;

public class ElledorClient implements ClientModInitializer {
   /** Client-side count so we don't send extra presses when Air Step already used. */
   private static int clientAirJumpsUsed = 0;
   /**
    * Jump key state from the previous tick. Comparing against it turns a held key into a single
    * press event.
    */
   private static boolean lastJumpPressed = false;

   public void onInitializeClient() {
      class_3929.method_17542(ModScreenHandlers.ENCHANTMENT_UPGRADER, EnchantmentUpgraderScreen::new);

      // Air Step: while airborne, a fresh jump press sends one extra jump; reset on landing
      ClientTickEvents.END_CLIENT_TICK.register(client -> {
         if (client.field_1724 == null || client.field_1687 == null) return;
         // Resetting before the press check means a press on the tick of landing is judged as a
         // ground press, so nothing is sent.
         if (client.field_1724.method_24828()) {
            clientAirJumpsUsed = 0;
         }
         boolean jumpPressed = client.field_1690.field_1903.method_1434();
         // Only the tick where the key goes from up to down counts. Holding jump across many ticks
         // sends nothing more.
         if (jumpPressed
            && !lastJumpPressed) {
            // All four must hold: airborne, no air jump used yet, an Air Step level above 0, and a
            // server that accepts the payload. When canSend is false, the counter stays unchanged.
            if (!client.field_1724.method_24828() && clientAirJumpsUsed < 1
               && LegendaryEnchantHelper.getAirStepLevel(client.field_1724) > 0
               && ClientPlayNetworking.canSend(AirJumpPayload.ID)) {
               ClientPlayNetworking.send(new AirJumpPayload());
               clientAirJumpsUsed++;
            }
         }
         // Stored on every tick, including ticks that sent nothing, so the next press edge is
         // detected correctly.
         lastJumpPressed = jumpPressed;
      });
   }
}
