/*
 * Registers the client-to-server air-jump packet and handles it on the server by allowing one
 * extra jump while the player's count is 0. The count sits in a concurrent map keyed by
 * method_5667(), and the receiver only ever adds to it.
 */
package com.elledor.network;

import com.elledor.LegendaryEnchantHelper;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public final class ElledorNetworking {
   /** Air Step jumps used since the player last stood on the ground. */
   private static final Map<UUID, Integer> AIR_JUMPS_USED = new ConcurrentHashMap<>();

   private ElledorNetworking() {}

   public static void register() {
      // The payload type is registered for client-to-server before the receiver for its ID is
      // added.
      PayloadTypeRegistry.playC2S().register(AirJumpPayload.ID, AirJumpPayload.CODEC);
      ServerPlayNetworking.registerGlobalReceiver(AirJumpPayload.ID, (payload, context) -> {
         class_3222 player = context.player();
         // The jump goes through only when method_24828() is false, no jump is counted yet and the
         // Air Step level is above 0; e.g. count 0 and level 1 gives a jump and count 1, and a
         // second packet then sees 1 and returns.
         if (player.method_24828() || getAirJumpsUsed(player) > 0
            || LegendaryEnchantHelper.getAirStepLevel(player) <= 0) return;
         player.method_6043();
         player.field_6037 = true;
         setAirJumpsUsed(player, getAirJumpsUsed(player) + 1);
      });
   }

   public static int getAirJumpsUsed(class_3222 player) {
      return AIR_JUMPS_USED.getOrDefault(player.method_5667(), 0);
   }

   public static void setAirJumpsUsed(class_3222 player, int count) {
      AIR_JUMPS_USED.put(player.method_5667(), count);
   }
}
